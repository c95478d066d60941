package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.officers_academy.R;

import app.binding.NewOtpSignUpBinding;
import app.config.AppConfig;
import app.listeners.BaseActivity;
import app.listeners.NewOtpSignUpSpinnerAdapter;
import callback.ProfileUpdateView;
import util.LoginManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * The sign-up screen reached after OTP verification: name, email, password, state (its list uses
 * NewOtpSignUpSpinnerAdapter), district and the extra fields are saved to the account (devmenu c_2
 * kind 23 → updateProfileThroughOTPWithEmailAndPassword); then the main screen opens.
 */
public class NewOTPSignUpActivity extends BaseActivity implements ProfileUpdateView {
    /** The stricter password rule (AppConfig.isAdvancePasswordValidation): an uppercase letter, one of @#$%^&+!- and six or more characters. */
    public final Pattern passwordPattern = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    public NewOtpSignUpBinding binding;
    /** The signed-in user's stored details (the same object as loginManager). */
    public LoginManager userPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewOtpSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userPrefs = loginManager;
        binding.lastNameInput.setText(loginManager.getPhone());
        ArrayList<String> states = new ArrayList<>();
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        binding.stateSpinner.setAdapter(new NewOtpSignUpSpinnerAdapter(this, states));
        binding.stateSpinner.setVisibility(AppConfig.isStateFieldInSignup() ? View.VISIBLE : View.GONE);
        binding.districtInput.setVisibility(AppConfig.isDistrictFieldInOtpSignup() ? View.VISIBLE : View.GONE);
        binding.submitButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 23));
        binding.backButton.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 16));
    }

    @Override
    public void onRequestComplete() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
    }

    @Override
    public void onUpdateSuccess() {
        onRequestComplete();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
