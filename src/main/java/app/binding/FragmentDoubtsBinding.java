/*
 * Inflates or binds the doubts screen. inflate creates the view tree and hands it to bind, which
 * finds the four required children and fails on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

// View binding of fragment_doubts: the start block (my doubts / ask a doubt) and the ask form.
public final class FragmentDoubtsBinding {

    public final LinearLayout rootView;

    /**
     * Stored as View although the constructor requires a RelativeLayout, and likewise linearLayout
     * for a LinearLayout, so callers cast to reach layout-specific methods.
     */
    public final View relativeLayout;

    public final View linearLayout;

    public final Button myDoubtsButton;

    public final Button askDoubtButton;

    public FragmentDoubtsBinding(LinearLayout rootView, RelativeLayout relativeLayout, LinearLayout linearLayout,
                                 Button myDoubtsButton, Button askDoubtButton) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.myDoubtsButton = myDoubtsButton;
        this.askDoubtButton = askDoubtButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDoubtsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve the root's layout parameters, and attaching happens
        // separately below. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_doubts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDoubtsBinding bind(View root) {
        // id always holds the id being checked, so the exception at the end names the first view
        // whose lookup returned null.
        int id = R.id.doubts_start_layout;
        RelativeLayout startLayout = (RelativeLayout) ViewFinder.findChildViewById(root, id);
        if (startLayout != null) {
            id = R.id.ask_doubt_layout;
            LinearLayout askLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (askLayout != null) {
                id = R.id.my_doubts_button;
                Button myDoubts = (Button) ViewFinder.findChildViewById(root, id);
                if (myDoubts != null) {
                    id = R.id.ask_doubt_button;
                    Button askDoubt = (Button) ViewFinder.findChildViewById(root, id);
                    if (askDoubt != null) {
                        // root must be a LinearLayout, or this cast throws ClassCastException.
                        return new FragmentDoubtsBinding((LinearLayout) root, startLayout, askLayout, myDoubts, askDoubt);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
