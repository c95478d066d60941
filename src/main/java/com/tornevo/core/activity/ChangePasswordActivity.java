package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.regex.Pattern;

import app.binding.ChangePasswordBinding;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.view.callback.NoOpView;

/**
 * Change the password (from the forgot-password OTP step, the "set password" prompt or settings):
 * the new password is typed twice, checked (ActionClickListener 2) and sent with changePassword.
 * The e-mail and OTP of a password reset come as the extras "userEmail" and "otp".
 */
public class ChangePasswordActivity extends BaseActivity implements NoOpView {
    /** The strong-password rule of the advanced validation: 8+ characters with upper and lower case, a digit and a symbol. */
    public static final Pattern passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9])\\S{8,}$");

    public ChangePasswordBinding binding;
    public DashboardViewModel viewModel;
    public ProgressDialog progressDialog;
    public String userEmail;
    public String userToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        userEmail = getIntent().getStringExtra("userEmail");
        userToken = getIntent().getStringExtra("otp");
        if (userEmail == null) {
            userEmail = userSession.getEmail();
        }
        if (userToken == null) {
            userToken = "";
        }
        binding.changeButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.backButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 8));
    }

    /** The change did not go through: the progress closes and the error line shows. */
    public void showError() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        binding.errorText.setVisibility(View.VISIBLE);
    }
}
