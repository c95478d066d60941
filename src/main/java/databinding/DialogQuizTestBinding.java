/*
 * Inflates the quiz test dialog layout with no parent and wraps its root and its start button. The
 * root comes back detached, ready to be placed by the caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of dialog_quiz_test: the "attempts used up, attempt again?" dialog of a course test. */
public final class DialogQuizTestBinding {
    public final LinearLayout rootView;
    public final Button startButton;

    public DialogQuizTestBinding(LinearLayout rootView, Button startButton) {
        this.rootView = rootView;
        this.startButton = startButton;
    }

    public static DialogQuizTestBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached and
        // without layout params from any parent.
        View root = inflater.inflate(R.layout.dialog_quiz_test, null, false);
        // These casts require the layout's root to be a LinearLayout and start_button to be a
        // Button; otherwise they throw ClassCastException.
        return new DialogQuizTestBinding((LinearLayout) root, (Button) ViewFinder.findChildViewById(root, R.id.start_button));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
