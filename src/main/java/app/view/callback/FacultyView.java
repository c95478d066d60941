/*
 * Single callback that receives the faculty list as FacultyDataModel items.
 */
package app.view.callback;

import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

public interface FacultyView extends BaseView {
    void showFaculty(List<FacultyDataModel> list);
}
