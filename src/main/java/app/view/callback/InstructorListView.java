/*
 * Single callback that receives instructors as a list of InstructorDataItem.
 */
package app.view.callback;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

public interface InstructorListView extends BaseView {
    void showInstructors(List<InstructorDataItem> instructors);
}
