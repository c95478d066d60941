package listener;

import app.view.callback.BaseView;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

/** Screen that shows the offline centers and a center's courses. */
public interface OfflineCenterView extends BaseView {
    void showOfflineCenters(List<OfflineCenterModel> centers);

    void showOfflineCenterCourses(List<OfflineCenterCourseModel> courses);
}
