/*
 * Inflates activity_otp_sign_up without a parent and binds the profile form shown after an OTP
 * sign-up. The private constructor casts the root to RelativeLayout and then fills each field
 * through ViewFinder.require in declaration order, so the first lookup that fails stops
 * construction. inflate is the only entry point.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import com.tornevo.officers_academy.R;

import static views.ViewFinder.require;

/** View binding of activity_otp_sign_up: the profile form after an OTP sign-up (OTPSignUpActivity). */
public final class OtpSignUpBinding {
    public final RelativeLayout rootLayout;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final TextInputEditText addressInput;
    public final Spinner stateSpinner;
    public final EditText districtInput;
    public final Button submitButton;
    public final TextView backButton;
    public final ProgressBar progressBar;

    private OtpSignUpBinding(View root) {
        rootLayout = (RelativeLayout) root;
        nameInput = require(root, R.id.otp_name_input);
        emailInput = require(root, R.id.otp_email_input);
        phoneInput = require(root, R.id.otp_profile_phone_input);
        // addressInput is read from otp_password_input and typed as TextInputEditText, so the
        // layout must declare that id with that class.
        addressInput = require(root, R.id.otp_password_input);
        stateSpinner = require(root, R.id.otp_state_spinner);
        districtInput = require(root, R.id.otp_district_input);
        submitButton = require(root, R.id.otp_profile_submit);
        backButton = require(root, R.id.otp_profile_back);
        progressBar = require(root, R.id.activity_otp_sign_up_progress);
    }

    public static OtpSignUpBinding inflate(LayoutInflater inflater) {
        return new OtpSignUpBinding(inflater.inflate(R.layout.activity_otp_sign_up, null, false));
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
