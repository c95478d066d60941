/*
 * Inflates the OMR instructions screen with no parent and binds its title, its rules text and its
 * start button. bind looks them up in that order and throws with the name of the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_test_omr_instructions: the OMR test's title, its rules and the start button. */
public final class TestOmrInstructionsBinding {

    public final LinearLayout rootView;
    public final TextView testTitle;
    public final TextView instructions;
    public final Button startButton;

    public TestOmrInstructionsBinding(LinearLayout rootView, TextView testTitle, TextView instructions, Button startButton) {
        this.rootView = rootView;
        this.testTitle = testTitle;
        this.instructions = instructions;
        this.startButton = startButton;
    }

    public static TestOmrInstructionsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater ignores the layout_ attributes on the layout's root.
        return bind(inflater.inflate(R.layout.activity_test_omr_instructions, null, false));
    }

    public static TestOmrInstructionsBinding bind(View rootView) {
        // id is updated before each lookup, so when only startButton is missing, the exception
        // reports R.id.omr_start_button. The first missing view ends the chain, and later views
        // are never searched.
        int id = R.id.omr_test_title;
        TextView testTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (testTitle != null) {
            id = R.id.omr_instructions;
            TextView instructions = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (instructions != null) {
                id = R.id.omr_start_button;
                Button startButton = (Button) ViewFinder.findChildViewById(rootView, id);
                if (startButton != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new TestOmrInstructionsBinding((LinearLayout) rootView, testTitle, instructions, startButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
