/*
 * Inflates the name and phone form and passes its root and three child views to the constructor in
 * one step; there is no separate bind method.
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

/** Views of the name and phone check (layout fragment_phone_verify). */
public final class PhoneVerifyBinding {
    public final LinearLayout root;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final Button verifyButton;

    public PhoneVerifyBinding(@NonNull LinearLayout root, @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull Button verifyButton) {
        this.root = root;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.verifyButton = verifyButton;
    }

    public static PhoneVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing parent lets the inflater give the root the parent's layout params, while false
        // keeps the root detached until the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_phone_verify, parent, false);
        // When attach is true, parent must not be null, because addView is called on it without a
        // check.
        if (attach) {
            parent.addView(root);
        }
        return new PhoneVerifyBinding((LinearLayout) root, (EditText) ViewFinder.findChildViewById(root, R.id.name_input),
                (EditText) ViewFinder.findChildViewById(root, R.id.phone_input), (Button) ViewFinder.findChildViewById(root, R.id.verify_button));
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
