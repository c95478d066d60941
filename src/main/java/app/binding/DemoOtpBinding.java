/*
 * Inflates the demo OTP dialog and finds, in that order, its OtpTextView, its Chronometer and the
 * verify and close Buttons through ViewFinder.find. Each lookup is nested inside the null check of
 * the previous one, so the constructor runs only when all four are found. The constructor itself
 * is public and stores views without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import com.tornevo.officers_academy.R;

import in.aabhasjindal.otptextview.OtpTextView;
import views.ViewFinder;

/** View binding of dialog_demo_otp: the demo OTP entry, the time since it was sent, and the verify and close buttons. */
public final class DemoOtpBinding {
    public final LinearLayout root;
    public final OtpTextView otpView;
    public final Chronometer timer;
    public final Button verifyButton;
    public final Button closeButton;

    public DemoOtpBinding(LinearLayout root, OtpTextView otpView, Chronometer timer, Button verifyButton, Button closeButton) {
        this.root = root;
        this.otpView = otpView;
        this.timer = timer;
        this.verifyButton = verifyButton;
        this.closeButton = closeButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DemoOtpBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the dialog content is detached until it is added to a
        // container.
        View view = inflater.inflate(R.layout.dialog_demo_otp, null, false);
        int id = R.id.demo_otp_view;
        OtpTextView otp = ViewFinder.find(view, id);
        if (otp != null) {
            id = R.id.demo_otp_timer;
            Chronometer timer = ViewFinder.find(view, id);
            if (timer != null) {
                id = R.id.demo_otp_verify;
                Button verify = ViewFinder.find(view, id);
                if (verify != null) {
                    id = R.id.demo_otp_close;
                    Button close = ViewFinder.find(view, id);
                    if (close != null) {
                        return new DemoOtpBinding((LinearLayout) view, otp, timer, verify, close);
                    }
                }
            }
        }
        // id was reassigned before each lookup, so it holds the first one that returned null. With
        // otp and timer found but verify missing, the message names demo_otp_verify.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
