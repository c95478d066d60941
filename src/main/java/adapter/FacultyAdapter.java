/*
 * Lists a folder course's teachers through TitleRowAdapter. A teacher whose subject is Physics
 * gets the title "<name> (Physics)". clickOf returns null, so rows get no tap action.
 */
package adapter;

import android.view.View;

import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

import app.course.folder.TitleRowAdapter;

/** The teachers of a folder course (FolderCourseDetailActivity): name and subject. */
public class FacultyAdapter extends TitleRowAdapter<FacultyDataModel> {
    public FacultyAdapter() {
        // No list is given here; setData supplies the teachers later.
        super(null);
    }

    public void setData(List<FacultyDataModel> faculty) {
        setItems(faculty);
    }

    @Override
    protected String titleOf(FacultyDataModel item) {
        return item.getName() + " (" + item.getSubject() + ")";
    }

    @Override
    protected View.OnClickListener clickOf(FacultyDataModel item, RowHolder holder) {
        return null;
    }
}
