package app.course.folder;

import android.view.View;

import com.tornevo.core.model.TestOmrAttemptModel;

import java.util.List;

/** The questions of an OMR sheet, one line per question number; a tap jumps to it (ClickDispatcher 14). */
public class OmrAttemptAdapter extends TitleRowAdapter<TestOmrAttemptModel> {

    /** The OMR test screen that shows a chosen question. */
    public interface Listener {
        void onAttemptSelected(TestOmrAttemptModel attempt);
    }

    public final Listener listener;

    public OmrAttemptAdapter(Listener listener, List<TestOmrAttemptModel> attempts) {
        super(attempts);
        this.listener = listener;
    }

    @Override
    protected String titleOf(TestOmrAttemptModel item) {
        return "Q" + item.getQuestionNo() + "  " + item.getOptionSelected();
    }

    @Override
    protected View.OnClickListener clickOf(TestOmrAttemptModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 14);
    }
}
