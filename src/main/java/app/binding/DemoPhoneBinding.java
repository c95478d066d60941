/*
 * Inflates the demo phone dialog and binds its EditText and submit Button, with the second lookup
 * running only if the first found a view. The root cast requires a LinearLayout at the top of the
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of dialog_demo_phone: the phone number a demo is requested for, and its button. */
public final class DemoPhoneBinding {
    public final LinearLayout root;
    public final EditText phoneInput;
    public final Button submitButton;

    public DemoPhoneBinding(LinearLayout root, EditText phoneInput, Button submitButton) {
        this.root = root;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DemoPhoneBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_demo_phone, null, false);
        int id = R.id.demo_phone_input;
        EditText phone = ViewFinder.find(view, id);
        if (phone != null) {
            id = R.id.demo_phone_submit;
            Button submit = ViewFinder.find(view, id);
            if (submit != null) {
                return new DemoPhoneBinding((LinearLayout) view, phone, submit);
            }
        }
        // Reached when either lookup returns null. id then holds demo_phone_input if the first
        // failed, or demo_phone_submit if only the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
