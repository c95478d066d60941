package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.binding.OtpSignInBinding;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import callback.OtpView;

/**
 * OTP sign-in, first step: the user's mobile number gets a one-time code (DashboardViewModel.getOTP,
 * checked and sent by ActionClickListener kind 14); once it is sent the code step opens
 * (OTPAuthenticationActivity). A link leads to the password sign-in.
 */
public class OTPSignInActivity extends BaseActivity implements OtpView {
    public OtpSignInBinding binding;
    public DashboardViewModel viewModel;
    public ProgressDialog progressDialog;
    public String phoneNumber;
    /** Set by the send button; the next OTP message then opens the code step. */
    public boolean isSubmitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OtpSignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        progressDialog = new ProgressDialog(this);
        binding.submitButton.setOnClickListener(new ActionClickListener(this, 14));
        binding.passwordLogin.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 18));
        binding.backButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 26));
    }

    @Override
    public void onOtpMessage(String message) {
        dismissProgress();
        if (!isSubmitted) {
            return;
        }
        isSubmitted = false;
        if (message == null || message.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, OTPAuthenticationActivity.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("message", message);
        startActivity(intent);
    }

    @Override
    public void onOtpFailed() {
        dismissProgress();
        Toast.makeText(this, "Could not send the OTP", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOtpVerified(OTPSignInResponse response) {
        dismissProgress();
    }

    private void dismissProgress() {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
