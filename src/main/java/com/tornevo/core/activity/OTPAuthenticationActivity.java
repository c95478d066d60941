/*
 * Checks the one-time code for the phone number passed in. The verify button sends the code
 * through DashboardViewModel, which answers through the OtpView callbacks here. While a check
 * runs, both buttons are disabled and the progress bar shows; each callback enables the buttons
 * again. onOtpVerified stores the login and starts the session only for a status-200 response with
 * data. It then picks the next screen by whether the returned account has a name.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.binding.OtpAuthenticationBinding;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import callback.OtpView;
import session.SessionManager;
import utils.AppUtils;

/**
 * OTP sign-in, code step: the code sent to the "phone" extra is checked (DashboardViewModel.verifyOTP);
 * a verified user is stored as signed in and goes on to the main screen, or first to the profile
 * form (OTPSignUpActivity) when the account has no name yet. Resend is ActionClickListener kind 13.
 */
public class OTPAuthenticationActivity extends BaseActivity implements OtpView {
    public OtpAuthenticationBinding binding;
    public DashboardViewModel viewModel;
    public String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OtpAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        phoneNumber = getIntent().getStringExtra("phone");
        // The text passed by the previous screen; onOtpMessage later replaces it with any
        // non-empty message the view model sends.
        binding.messageText.setText(getIntent().getStringExtra("message"));
        binding.resendButton.setOnClickListener(new ActionClickListener(this, 13));
        binding.verifyButton.setOnClickListener(view -> {
            String otp = binding.otpInput.getText().toString().trim();
            // An empty code is refused here, before any request is made.
            if (otp.isEmpty()) {
                Toast.makeText(this, "Please enter the OTP", Toast.LENGTH_SHORT).show();
                return;
            }
            setButtonsEnabled(false);
            binding.progressBar.setVisibility(View.VISIBLE);
            viewModel.verifyOTP(phoneNumber, otp, this, false);
        });
    }

    @Override
    public void onOtpMessage(String message) {
        setButtonsEnabled(true);
        // The progress bar is left as it is; only the buttons and a non-empty message change.
        if (!AppUtils.isNullOrEmpty(message)) {
            binding.messageText.setText(message);
        }
    }

    @Override
    public void onOtpFailed() {
        setButtonsEnabled(true);
        binding.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOtpVerified(OTPSignInResponse response) {
        setButtonsEnabled(true);
        binding.progressBar.setVisibility(View.INVISIBLE);
        // A null response, a missing or non-200 status, or missing data all count as failure. The
        // server's message is shown when there is one, otherwise "Invalid OTP".
        if (response == null || response.getStatus() == null || response.getStatus() != 200 || response.getData() == null) {
            Toast.makeText(this, response != null && response.getMessage() != null ? response.getMessage() : "Invalid OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        loginManager.saveLoginData(response.getData());
        new SessionManager(this).start();
        Intent intent;
        // An account without a name goes to the profile form, carrying the phone number. The main
        // screen instead clears the task, so Back does not return to sign-in.
        if (AppUtils.isNullOrEmpty(response.getData().getName())) {
            intent = new Intent(this, OTPSignUpActivity.class);
            intent.putExtra("phone", phoneNumber);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        finish();
    }

    private void setButtonsEnabled(boolean enabled) {
        binding.verifyButton.setEnabled(enabled);
        binding.resendButton.setEnabled(enabled);
    }
}
