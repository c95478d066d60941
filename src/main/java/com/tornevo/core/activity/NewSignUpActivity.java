package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.officers_academy.R;

import app.billing.NotificationStore;
import app.binding.NewSignUpBinding;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.view.callback.SignUpView;
import utils.AppUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Sign-up with the extra fields of a fitness-test academy: first and last name, phone, email,
 * password, gender, date of birth (a date picker, ActionClickListener kind 12), weight and height.
 * The form is checked and sent by devmenu c_2 kind 25 (AuthenticationViewModel.signUpWithExtraFields);
 * a signed-up user is stored and the screen reports the login to its caller.
 */
public class NewSignUpActivity extends BaseActivity implements SignUpView {
    public NewSignUpBinding binding;
    public AuthenticationViewModel viewModel;
    /** The form as last sent. */
    public NewSignUpPostModel postModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.genderSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, Arrays.asList("Male", "Female", "Other")));
        binding.dobInput.setOnClickListener(new ActionClickListener(this, 12));
        binding.submitButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 25));
    }

    /** The date picker's answer (DateSetListener): shown as dd-MM-yyyy. */
    public void onDateOfBirthSet(int year, int monthOfYear, int dayOfMonth) {
        binding.dobInput.setText(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSignUpSuccess(SignUpModel user) {
        enableForm();
        loginManager.clear();
        loginManager.setToken(user.getToken());
        loginManager.setUserId(user.getUserid());
        loginManager.setEmail(user.getEmail());
        loginManager.setName(user.getName());
        loginManager.setPhone(user.getPhone());
        loginManager.setUsername(user.getUsername());
        loginManager.setCd(user.getCd());
        loginManager.setState(user.getState());
        loginManager.setReportUrl(user.getReportUrl());
        new NotificationStore(this).register();
        Intent intent = new Intent();
        intent.putExtra("Login", true);
        intent.putExtra("activity", "SignUpActivity");
        setResult(111, intent);
        finish();
    }

    @Override
    public void showMobileError(String error) {
        enableForm();
        Toast.makeText(this, AppUtils.isNullOrEmpty(error) ? AppUtils.getString(R.string.failure_message) : error, Toast.LENGTH_LONG).show();
    }

    private void enableForm() {
        binding.progressLayout.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
    }
}
