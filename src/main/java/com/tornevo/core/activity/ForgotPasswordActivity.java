/*
 * Runs a two-step password reset screen: an email step (checkEmailLayout) and an OTP step
 * (otpLayout), shown one at a time. onCreate inflates the layout, looks up every child it needs,
 * and packs them into a binding. Only after all lookups succeed does it set the content view,
 * create the progress dialog and view model, and attach the click listeners. showProgress puts up
 * a blocking dialog. showMessage and showError close that dialog: showMessage moves the screen
 * forward to the OTP step, and showError returns it to the email step.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornevo.officers_academy.R;

import app.binding.FragmentCourseWithSliderBinding;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.view.callback.SilentView;

import views.ViewFinder;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DashboardViewModel;

public class ForgotPasswordActivity extends BaseActivity implements SilentView {

    /**
     * Filled once in onCreate. showError and showMessage read it without a null check, so they
     * must not be called before onCreate has finished successfully.
     */
    public FragmentCourseWithSliderBinding binding;
    /**
     * Created in onCreate after the binding. showProgress uses it without a null check, while
     * showError and showMessage check it first.
     */
    public ProgressDialog progressDialog;
    public String pendingEmail;
    public String pendingOtp;
    /** Sends the OTP (verifyEmailForOtp) and checks it (resetPasswordVerifyOTP); one view model under both names the listeners use. */
    public DashboardViewModel viewModel;
    public DashboardViewModel authViewModel;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When com.paytm.pgsdk.e.c is true, FLAG_SECURE is set before any content exists. This
        // blocks screenshots and hides the window contents in the recent-apps list.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Inflated with no parent and attachToRoot false, so nothing is shown until
        // setContentView(root) runs below.
        View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
        // Every required view must be present, otherwise the id of the first missing one is reported
        int missingId = R.id.checkEmailLayout;
        LinearLayout checkEmailLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.checkEmailLayout);
        if (checkEmailLayout != null) {
            // missingId is moved forward just before each lookup, so when the nesting stops it
            // still holds the id that failed. For example, if forgot_pass_email is absent,
            // missingId is R.id.forgot_pass_email when control falls through to the throw.
            missingId = R.id.forgot_pass_back;
            TextView forgotPassBack = (TextView) ViewFinder.findChildViewById(view, R.id.forgot_pass_back);
            if (forgotPassBack != null) {
                missingId = R.id.forgot_pass_back_Layout;
                LinearLayout forgotPassBackLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.forgot_pass_back_Layout);
                if (forgotPassBackLayout != null) {
                    missingId = R.id.forgot_pass_email;
                    EditText forgotPassEmail = (EditText) ViewFinder.findChildViewById(view, R.id.forgot_pass_email);
                    if (forgotPassEmail != null) {
                        missingId = R.id.forgot_pass_image;
                        ImageView forgotPassImage = (ImageView) ViewFinder.findChildViewById(view, R.id.forgot_pass_image);
                        if (forgotPassImage != null) {
                            missingId = R.id.forgot_pass_otp;
                            EditText forgotPassOtp = (EditText) ViewFinder.findChildViewById(view, R.id.forgot_pass_otp);
                            if (forgotPassOtp != null) {
                                missingId = R.id.forgot_pass_title;
                                TextView forgotPassTitle = (TextView) ViewFinder.findChildViewById(view, R.id.forgot_pass_title);
                                if (forgotPassTitle != null) {
                                    missingId = R.id.otpLayout;
                                    LinearLayout otpLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.otpLayout);
                                    if (otpLayout != null) {
                                        missingId = R.id.otp_message;
                                        TextView otpMessage = (TextView) ViewFinder.findChildViewById(view, R.id.otp_message);
                                        if (otpMessage != null) {
                                            missingId = R.id.send_otp;
                                            Button sendOtp = (Button) ViewFinder.findChildViewById(view, R.id.send_otp);
                                            if (sendOtp != null) {
                                                missingId = R.id.tv_header_title_text;
                                                // The header title is only checked for presence; it
                                                // is not kept or passed into the binding.
                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_header_title_text) != null) {
                                                    missingId = R.id.verify_otp;
                                                    Button verifyOtp = (Button) ViewFinder.findChildViewById(view, R.id.verify_otp);
                                                    if (verifyOtp != null) {
                                                        // Assumes the layout root is a ConstraintLayout; any
                                                        // other root type throws ClassCastException here.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        binding = new FragmentCourseWithSliderBinding(root, checkEmailLayout,
                                                                forgotPassBack, forgotPassBackLayout, forgotPassEmail,
                                                                forgotPassImage, forgotPassOtp, forgotPassTitle, otpLayout,
                                                                otpMessage, sendOtp, verifyOtp);
                                                        // The content view is set only once every required
                                                        // view has been confirmed, so a broken layout never
                                                        // reaches the screen.
                                                        setContentView(root);
                                                        progressDialog = new ProgressDialog(this);
                                                        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
                                                        authViewModel = viewModel;
                                                        ((Button) binding.sendOtp)
                                                                .setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 18));
                                                        ((TextView) binding.forgotPassBack)
                                                                .setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 11));
                                                        ((Button) binding.verifyOtp).setOnClickListener(new ActionClickListener(this, 7));
                                                        // Returning here is the only way to skip the
                                                        // exception below; every failed lookup falls through
                                                        // to it.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form of the id, so the message
        // names exactly which view is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Throwing from onCreate stops the activity from starting at all, rather than leaving it
        // with a partial binding.
        throw new NullPointerException(message);
    }


    /**
     * Dismisses only when the activity is not finishing and the dialog is showing, which avoids
     * dismissing a dialog whose window is being torn down. The toast is shown even when there was
     * no dialog to close.
     */
    public final void showError(String errorMessage) {
        if(!isFinishing() && progressDialog != null && progressDialog.isShowing() )
            progressDialog.dismiss();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        ((LinearLayout) binding.checkEmailLayout).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.otpLayout).setVisibility(View.GONE);
    }
    /**
     * Used as the success path for the email step: it shows the message text and swaps the visible
     * section from email entry to OTP entry.
     */
    public final void showMessage(String message){
        if(!isFinishing() && progressDialog != null && progressDialog.isShowing() )
            progressDialog.dismiss();
        ((TextView) binding.otpMessage).setText(message);
        ((TextView) binding.otpMessage).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.checkEmailLayout).setVisibility(View.GONE);
        ((LinearLayout) binding.otpLayout).setVisibility(View.VISIBLE);
    }
    /**
     * Cancelable false means Back cannot close the dialog; only showError or showMessage dismiss
     * it. This method must not run before onCreate has created progressDialog.
     */
    public final void showProgress(String message){
        progressDialog.setTitle(getResources().getString(R.string.please_wait_));
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
