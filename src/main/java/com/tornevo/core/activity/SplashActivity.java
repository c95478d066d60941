package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/**
 * The launcher (jobs.md §1.2): it loads the app's remote settings (tiles, bottom menu, drawer,
 * social links: DashboardViewModel.getTilesJson, which answers with onDataLoaded on every path)
 * and the configuration (the opening screen's sign-in choice reads it), then opens the first
 * screen: for a signed-out user the onboarding on a first run, else the opening screen; for a
 * signed-in user the category chooser when no app category is chosen yet, else the home screen.
 */
public class SplashActivity extends BaseActivity {
    public DashboardViewModel dashboardViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        dashboardViewModel.getTilesJson(this);
        dashboardViewModel.configuration(this);
    }

    /** The settings are loaded (or could not be): the first screen opens and the splash closes. */
    public void onDataLoaded() {
        if (isFinishing()) {
            return;
        }
        boolean firstRun = dashboardViewModel.isFirstTimeLaunch();
        if (firstRun) {
            dashboardViewModel.setFirstTimeLaunch();
        }
        Class<?> next;
        if (loginManager.getUserId().isEmpty()) {
            next = firstRun ? OnBoardingActivity.class : OpeningActivity.class;
        } else {
            String categories = loginManager.getCategoryIds();
            next = categories.equals("-1") || categories.contains("-") ? PreferenceCategoryActivity.class : MainActivity.class;
        }
        startActivity(new Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
