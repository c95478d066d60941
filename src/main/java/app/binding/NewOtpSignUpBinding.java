/*
 * Inflates activity_new_otp_sign_up with no parent and binds its profile form. The private
 * constructor casts the root and fills each field through ViewFinder.require with one id, in
 * declaration order. inflate is the only way to get an instance. Some fields are read from ids
 * with other names: lastNameInput comes from new_otp_phone and mobileInput from new_otp_info_one,
 * so when editing the layout, go by those ids.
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

/** View binding of activity_new_otp_sign_up: the profile form after OTP verification (NewOTPSignUpActivity). */
public final class NewOtpSignUpBinding {
    public final RelativeLayout root;
    public final EditText nameInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final TextInputEditText passwordInput;
    public final Spinner stateSpinner;
    public final EditText districtInput;
    public final EditText mobileInput;
    public final EditText referralInput;
    public final Button submitButton;
    public final TextView backButton;
    public final ProgressBar progressBar;

    private NewOtpSignUpBinding(View root) {
        // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any view is searched.
        this.root = (RelativeLayout) root;
        nameInput = require(root, R.id.new_otp_name);
        lastNameInput = require(root, R.id.new_otp_phone);
        emailInput = require(root, R.id.new_otp_email);
        passwordInput = require(root, R.id.new_otp_password);
        stateSpinner = require(root, R.id.new_otp_state);
        districtInput = require(root, R.id.new_otp_district);
        mobileInput = require(root, R.id.new_otp_info_one);
        referralInput = require(root, R.id.new_otp_referral);
        submitButton = require(root, R.id.new_otp_submit);
        backButton = require(root, R.id.new_otp_back);
        progressBar = require(root, R.id.activity_new_otp_sign_up_progress);
    }

    public static NewOtpSignUpBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root takes no layout params from a container; the caller
        // places getRoot() itself.
        return new NewOtpSignUpBinding(inflater.inflate(R.layout.activity_new_otp_sign_up, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
