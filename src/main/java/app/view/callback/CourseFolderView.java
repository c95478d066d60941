/*
 * Delivers course folder entries as a list of any CourseModel subtype.
 */
package app.view.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseFolderView extends BaseView {
    void showCourseFolderList(List<? extends CourseModel> data);
}
