/*
 * Inflates fragment_subjective_test and keeps its root, the answer field and the submit button.
 * Unlike the other bindings here, inflate does not check the looked-up views for null and passes
 * the ViewFinder results straight to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** Views of the answer hand-in of a subjective paper (layout fragment_subjective_test). */
public final class SubjectiveTestBinding {
    public final LinearLayout root;
    public final EditText answerInput;
    public final Button submitButton;

    public SubjectiveTestBinding(@NonNull LinearLayout root, @NonNull EditText answerInput, @NonNull Button submitButton) {
        this.root = root;
        this.answerInput = answerInput;
        this.submitButton = submitButton;
    }

    public static SubjectiveTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_subjective_test, parent, false);
        // The view is attached only when a parent was given, so a null parent with attach set to
        // true just returns a detached root.
        if (attach && parent != null) {
            parent.addView(root);
        }
        return new SubjectiveTestBinding((LinearLayout) root, (EditText) ViewFinder.findChildViewById(root, R.id.answer_input),
                (Button) ViewFinder.findChildViewById(root, R.id.submit_button));
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
