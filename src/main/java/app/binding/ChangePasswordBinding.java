/*
 * Inflates the change-password screen and binds a back ImageView, two EditText inputs, an error
 * TextView and a Button. It does so through a private helper that throws on any missing id. The
 * root is private and reached only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of activity_change_password (ChangePasswordActivity). */
public final class ChangePasswordBinding {
    private final LinearLayout root;
    public final ImageView backButton;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final TextView errorText;
    public final Button changeButton;

    /**
     * Lookups run in field order, so the first absent id stops construction with its resource name
     * in the exception.
     */
    private ChangePasswordBinding(LinearLayout root) {
        this.root = root;
        this.backButton = find(root, R.id.change_password_back);
        this.newPasswordInput = find(root, R.id.new_password_input);
        this.confirmPasswordInput = find(root, R.id.confirm_password_input);
        this.errorText = find(root, R.id.change_password_error);
        this.changeButton = find(root, R.id.change_password_button);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return new ChangePasswordBinding((LinearLayout) inflater.inflate(R.layout.activity_change_password, null, false));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked, so with erasure the real type check happens at the field
        // assignment in the constructor. A view of the wrong class fails there with
        // ClassCastException.
        return (T) view;
    }
}
