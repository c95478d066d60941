/*
 * Lists instructors by name through TitleRowAdapter. Each row's click listener is an
 * ActionClickListener4 built from this adapter, the instructor and the code 24. The static
 * onInstructorClicked starts TeacherDetailsActivity with the instructor's id under the
 * "teacher_id" extra, using the adapter's stored context.
 */
package app.course.folder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

import app.listeners.ActionClickListener4;

/** The instructors of a course (one line per name); a tap opens the instructor's page. */
public class InstructorAdapter extends TitleRowAdapter<InstructorDataItem> {
    public final Context context;

    /**
     * The context is kept so that onInstructorClicked can start the instructor's page from it.
     */
    public InstructorAdapter(Context context, List<InstructorDataItem> instructors) {
        super(instructors);
        this.context = context;
    }

    @Override
    protected String titleOf(InstructorDataItem item) {
        return item.getName();
    }

    @Override
    protected View.OnClickListener clickOf(InstructorDataItem item, RowHolder holder) {
        return new ActionClickListener4(this, item, 24);
    }

    /** Opens the instructor's page (their courses). */
    public static void onInstructorClicked(InstructorAdapter adapter, InstructorDataItem instructor) {
        Intent intent = new Intent(adapter.context, TeacherDetailsActivity.class);
        // The receiving screen must read the id under this exact key.
        intent.putExtra("teacher_id", instructor.getId());
        adapter.context.startActivity(intent);
    }
}
