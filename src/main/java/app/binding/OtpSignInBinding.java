/*
 * Inflates activity_otp_sign_in without a parent and binds the phone field, the send button, the
 * password-login text, the back text and the progress bar through ViewFinder.require in the
 * private constructor. Only inflate creates instances, and the root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import static views.ViewFinder.require;

/** View binding of activity_otp_sign_in: the phone-number step of the OTP sign-in (OTPSignInActivity). */
public final class OtpSignInBinding {
    public final RelativeLayout rootLayout;
    public final EditText phoneInput;
    public final Button submitButton;
    public final TextView passwordLogin;
    public final TextView backButton;
    public final ProgressBar progressBar;

    private OtpSignInBinding(View root) {
        rootLayout = (RelativeLayout) root;
        phoneInput = require(root, R.id.otp_phone_input);
        // submitButton is read from the id otp_send_button, so the layout must declare that id as
        // a Button.
        submitButton = require(root, R.id.otp_send_button);
        passwordLogin = require(root, R.id.otp_password_login);
        backButton = require(root, R.id.otp_back);
        progressBar = require(root, R.id.activity_otp_sign_in_progress);
    }

    public static OtpSignInBinding inflate(LayoutInflater inflater) {
        return new OtpSignInBinding(inflater.inflate(R.layout.activity_otp_sign_in, null, false));
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
