/*
 * Shows InstructorDataItem entries by name through TitleRowAdapter. Each row's tap handler is a
 * ClickDispatcher built from this adapter, the teacher and case 13, and context is public on that
 * adapter.
 */
package app.course.folder;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

/** The teachers (TeachersActivity), one line per name; a tap opens the teacher's page (ClickDispatcher 13). */
public class TeachersAdapter extends TitleRowAdapter<InstructorDataItem> {
    public final Context context;

    public TeachersAdapter(Context context, List<InstructorDataItem> teachers) {
        super(teachers);
        this.context = context;
    }

    @Override
    protected String titleOf(InstructorDataItem item) {
        return item.getName();
    }

    @Override
    protected View.OnClickListener clickOf(InstructorDataItem item, RowHolder holder) {
        // A new dispatcher is made on each request, so a recycled row refers to the teacher it
        // currently shows.
        return new ClickDispatcher(this, item, 13);
    }
}
