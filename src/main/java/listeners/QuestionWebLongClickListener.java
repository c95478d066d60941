package listeners;

import android.view.View;

/** Swallows long presses on a test question's web view, so its text can't be selected and copied. */
public final class QuestionWebLongClickListener implements View.OnLongClickListener {
    public static final QuestionWebLongClickListener INSTANCE = new QuestionWebLongClickListener();

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
