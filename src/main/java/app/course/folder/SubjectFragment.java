package app.course.folder;

import android.view.View;

import java.util.List;

/** Subjects to choose from, one line each; a tap hands the subject to the screen (ClickDispatcher 6). */
public class SubjectFragment extends TitleRowAdapter<String> {

    /** The screen that takes a chosen subject. */
    public interface Listener {
        void onSubjectSelected(boolean selected, String subject);
    }

    public final Listener listener;

    public SubjectFragment(Listener listener, List<String> subjects) {
        super(subjects);
        this.listener = listener;
    }

    @Override
    protected String titleOf(String item) {
        return item;
    }

    @Override
    protected View.OnClickListener clickOf(String item, RowHolder holder) {
        return new ClickDispatcher(this, item, 6);
    }
}
