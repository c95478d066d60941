package app.course.folder;

import android.view.View;

import com.amplifyframework.devmenu.MultiActionClickListener;
import com.tornevo.core.model.MatchedQuestion;

import java.util.List;

/** Questions that match a searched photo, by text; a tap hands the question to the listener (devmenu MultiActionClickListener 25). */
public class MatchedQuestionHolder extends TitleRowAdapter<MatchedQuestion> {

    /** The screen that shows a chosen question's answer. */
    public interface Listener {
        void onQuestionSelected(MatchedQuestion question);
    }

    public final Listener listener;

    public MatchedQuestionHolder(Listener listener, List<MatchedQuestion> items) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String titleOf(MatchedQuestion item) {
        return item.getQuestion();
    }

    @Override
    protected View.OnClickListener clickOf(MatchedQuestion item, RowHolder holder) {
        return new MultiActionClickListener(this, item, 25);
    }
}
