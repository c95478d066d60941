package app.course.folder;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.TestSubjectiveModel;

import java.util.List;

/**
 * The subjective tests of a course, one line per title; a tap opens the test, unless both the test
 * and the course are paid-only ("0") and not bought (ClickDispatcher 16).
 */
public class SubjectiveAdapter extends TitleRowAdapter<TestSubjectiveModel> {

    /** The screen that opens a chosen subjective test. */
    public interface Listener {
        void onSubjectiveSelected(TestSubjectiveModel test);
    }

    public final Context activityContext;
    /** "0" when the course is not free (and not bought). */
    public final String courseFree;
    public final Listener listener;

    public SubjectiveAdapter(Context activityContext, String courseFree, Listener listener, List<TestSubjectiveModel> tests) {
        super(tests);
        this.activityContext = activityContext;
        this.courseFree = courseFree;
        this.listener = listener;
    }

    @Override
    protected String titleOf(TestSubjectiveModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(TestSubjectiveModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 16);
    }
}
