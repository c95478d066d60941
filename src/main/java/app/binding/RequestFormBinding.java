/*
 * Creates the request form binding from a freshly inflated layout or from an existing root. Both
 * routes go through bind(), which requires four text inputs and fails on the first one that is
 * absent. Only the factory methods can construct it, because the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tornevo.officers_academy.R;
import views.ViewFinder;

/** View binding of layout fragment_request_form. */
public final class RequestFormBinding {
    /**
     * Private, so callers reach the root only through getRoot().
     */
    private final LinearLayout rootView;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText messageInput;

    private RequestFormBinding(LinearLayout rootView, EditText nameInput, EditText phoneInput, EditText emailInput, EditText messageInput) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params to the root, yet the view stays detached until the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_request_form, parent, false);
        // A null parent with attachToParent true ends in a NullPointerException from addView,
        // despite the Nullable annotation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequestFormBinding bind(@NonNull View rootView) {
        // Inputs are checked in form order: name, phone, email, message. If phone and message were
        // both missing, the message would name request_phone.
        EditText nameInput = (EditText) ViewFinder.findChildViewById(rootView, R.id.request_name);
        if (nameInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.request_name));
        }
        EditText phoneInput = (EditText) ViewFinder.findChildViewById(rootView, R.id.request_phone);
        if (phoneInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.request_phone));
        }
        EditText emailInput = (EditText) ViewFinder.findChildViewById(rootView, R.id.request_email);
        if (emailInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.request_email));
        }
        EditText messageInput = (EditText) ViewFinder.findChildViewById(rootView, R.id.request_message);
        if (messageInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.request_message));
        }
        // A root that is not a LinearLayout throws ClassCastException here, after all four inputs
        // have been found.
        return new RequestFormBinding((LinearLayout) rootView, nameInput, phoneInput, emailInput, messageInput);
    }
}
