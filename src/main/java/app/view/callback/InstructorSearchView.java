/*
 * Search results arrive as InstructorSearchDataModel items through one list callback.
 */
package app.view.callback;

import com.tornevo.core.model.InstructorSearchDataModel;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void showInstructorSearch(List<InstructorSearchDataModel> instructorList);
}
