package listeners;

import android.view.View;

/** Swallows long presses on a test question's math view, so its text can't be selected and copied. */
public final class QuestionMathLongClickListener implements View.OnLongClickListener {
    public static final QuestionMathLongClickListener INSTANCE = new QuestionMathLongClickListener();

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
