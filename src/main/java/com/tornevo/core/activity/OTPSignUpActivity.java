/*
 * Collects profile details after an OTP sign-in. The phone field is prefilled from the "phone"
 * extra, or from the stored login when there is no extra. The state spinner lists a prompt
 * followed by the states resource. The profile update reports back through the ProfileUpdateView
 * callbacks. On success, onRequestComplete restores the form, then the main screen opens in a
 * fresh task and this one closes.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import app.binding.OtpSignUpBinding;
import app.config.AppConfig;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import callback.ProfileUpdateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Profile form after an OTP sign-in of a new account: name, email, password, state (and district
 * when configured) are saved to the account (ActionClickListener kind 15 →
 * updateProfileThroughOTPWithEmailAndPassword); then the main screen opens.
 */
public class OTPSignUpActivity extends BaseActivity implements ProfileUpdateView {
    public OtpSignUpBinding binding;
    public DashboardViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OtpSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        String phone = getIntent().getStringExtra("phone");
        binding.phoneInput.setText(phone != null ? phone : loginManager.getPhone());
        // Position 0 is the "State" prompt; the real states start at position 1.
        List<String> states = new ArrayList<>();
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        binding.stateSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, states));
        // The district field shows only when AppConfig enables it for OTP sign-up; otherwise it
        // takes no space.
        binding.districtInput.setVisibility(AppConfig.isDistrictFieldInOtpSignup() ? View.VISIBLE : View.GONE);
        binding.submitButton.setOnClickListener(new ActionClickListener(this, 15));
        binding.backButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 27));
    }

    @Override
    public void onRequestComplete() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        // Both enabled and clickable are restored, so the button accepts taps again whatever the
        // submit path turned off.
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
    }

    @Override
    public void onUpdateSuccess() {
        onRequestComplete();
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, this form included,
        // before the main screen opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
