package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/**
 * The welcome screen after onboarding: Login goes to the OTP or the password sign-in, as the
 * configuration says (devmenu a_2 kind 20); the social link opens the institute's links
 * (ActionClickListener kind 17).
 */
public class OpeningActivity extends BaseActivity {
    public DashboardViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        findViewById(R.id.opening_login).setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 20));
        findViewById(R.id.opening_social_links).setOnClickListener(new ActionClickListener(this, 17));
    }
}
