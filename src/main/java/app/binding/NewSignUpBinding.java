/*
 * Inflates activity_new_sign_up with no parent and binds thirteen form views in the private
 * constructor, each through ViewFinder.require with its own id, after casting the root to
 * RelativeLayout. inflate is the only entry point, so every field of an instance comes from one
 * inflated layout. The progress row and its bar are separate fields: progressLayout is
 * new_progress_layout and progressBar is activity_new_sign_up_progress.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import com.google.android.material.textfield.TextInputEditText;

import com.tornevo.officers_academy.R;

import static views.ViewFinder.require;

/** View binding of activity_new_sign_up: the sign-up form with gender, date of birth, height and weight (NewSignUpActivity). */
public final class NewSignUpBinding {
    public final RelativeLayout root;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final TextInputEditText passwordInput;
    public final Spinner genderSpinner;
    public final EditText dobInput;
    public final EditText weightInput;
    public final EditText heightInput;
    public final CheckBox termsCheckBox;
    public final Button submitButton;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;

    /**
     * Fields are assigned in declaration order, so the first lookup that fails stops construction
     * and the ids after it go unchecked.
     */
    private NewSignUpBinding(View root) {
        this.root = (RelativeLayout) root;
        firstNameInput = require(root, R.id.new_first_name);
        lastNameInput = require(root, R.id.new_last_name);
        phoneInput = require(root, R.id.new_phone);
        emailInput = require(root, R.id.new_email);
        passwordInput = require(root, R.id.new_password);
        genderSpinner = require(root, R.id.new_gender);
        dobInput = require(root, R.id.new_dob);
        weightInput = require(root, R.id.new_weight);
        heightInput = require(root, R.id.new_height);
        termsCheckBox = require(root, R.id.new_terms);
        submitButton = require(root, R.id.new_submit);
        progressLayout = require(root, R.id.new_progress_layout);
        progressBar = require(root, R.id.activity_new_sign_up_progress);
    }

    public static NewSignUpBinding inflate(LayoutInflater inflater) {
        // Inflated detached; the caller attaches getRoot(), and the layout params are not resolved
        // against any parent here.
        return new NewSignUpBinding(inflater.inflate(R.layout.activity_new_sign_up, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
