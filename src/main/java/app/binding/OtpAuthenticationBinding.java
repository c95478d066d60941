/*
 * Inflates activity_otp_authentication without a parent and binds its message text, code field,
 * verify and resend buttons and progress bar through ViewFinder.require in the private
 * constructor. inflate is the only entry point. rootLayout is the inflated root cast to
 * RelativeLayout, and getRoot returns it for the caller to place.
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

/** View binding of activity_otp_authentication: the code step of the OTP sign-in (OTPAuthenticationActivity). */
public final class OtpAuthenticationBinding {
    public final RelativeLayout rootLayout;
    public final TextView messageText;
    public final EditText otpInput;
    public final Button verifyButton;
    public final Button resendButton;
    public final ProgressBar progressBar;

    private OtpAuthenticationBinding(View root) {
        // Lookups run in field order after this cast, and the first one that fails ends
        // construction.
        rootLayout = (RelativeLayout) root;
        messageText = require(root, R.id.otp_message_text);
        otpInput = require(root, R.id.otp_code_input);
        verifyButton = require(root, R.id.otp_verify_button);
        resendButton = require(root, R.id.otp_resend_button);
        progressBar = require(root, R.id.activity_otp_authentication_progress);
    }

    public static OtpAuthenticationBinding inflate(LayoutInflater inflater) {
        return new OtpAuthenticationBinding(inflater.inflate(R.layout.activity_otp_authentication, null, false));
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
