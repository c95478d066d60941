/*
 * Inflates the profile screen, checks that each of its eight child views exists, and only then
 * builds the binding from them. Validation and construction are two passes over the same ids: the
 * loop fails fast on the first missing view, and the constructor call repeats each lookup with a
 * cast to the expected widget type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of fragment_profile: the photo and its change button, the name field with its edit and save buttons, contact lines and the Aadhar button. */
public final class ProfileBinding {
    public final LinearLayout root;
    public final ImageView photo;
    public final Button changePhotoButton;
    public final EditText nameInput;
    public final Button editNameButton;
    public final Button saveNameButton;
    public final TextView phoneText;
    public final TextView emailText;
    public final Button aadharButton;

    public ProfileBinding(LinearLayout root, ImageView photo, Button changePhotoButton, EditText nameInput, Button editNameButton, Button saveNameButton,
                          TextView phoneText, TextView emailText, Button aadharButton) {
        this.root = root;
        this.photo = photo;
        this.changePhotoButton = changePhotoButton;
        this.nameInput = nameInput;
        this.editNameButton = editNameButton;
        this.saveNameButton = saveNameButton;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.aadharButton = aadharButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_profile, parent, false);
        // When attach is true but parent is null, the attach step is skipped without an error, and
        // the caller gets back a detached view that it must add itself.
        if (attach && parent != null) {
            parent.addView(view);
        }
        // The order of this array matters only for the error: ids are checked left to right, so if
        // both profile_email and profile_aadhar are missing, the message names profile_email.
        int[] ids = {R.id.profile_photo, R.id.profile_change_photo, R.id.profile_name_input, R.id.profile_edit_name, R.id.profile_save_name, R.id.profile_phone,
                R.id.profile_email, R.id.profile_aadhar};
        for (int id : ids) {
            if (ViewFinder.findChildViewById(view, id) == null) {
                // getResourceName turns the int id into its package:type/name string, so the
                // message names the layout id rather than a bare number.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each id here has already passed the null check above; a view of the wrong widget type
        // still throws ClassCastException.
        return new ProfileBinding((LinearLayout) view,
                (ImageView) ViewFinder.findChildViewById(view, R.id.profile_photo),
                (Button) ViewFinder.findChildViewById(view, R.id.profile_change_photo),
                (EditText) ViewFinder.findChildViewById(view, R.id.profile_name_input),
                (Button) ViewFinder.findChildViewById(view, R.id.profile_edit_name),
                (Button) ViewFinder.findChildViewById(view, R.id.profile_save_name),
                (TextView) ViewFinder.findChildViewById(view, R.id.profile_phone),
                (TextView) ViewFinder.findChildViewById(view, R.id.profile_email),
                (Button) ViewFinder.findChildViewById(view, R.id.profile_aadhar));
    }
}
