/*
 * Ties each settings control to a view-model call or another screen. The language radio group is
 * set from the stored language before its listener is attached, so this first check neither writes
 * the setting back nor shows the toast. Deleting the account asks for confirmation in a dialog and
 * only then calls DashboardViewModel.disableAccount with this activity as its NoOpView. Change
 * password opens its own screen, and log out calls the base activity's logout.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.officers_academy.R;

import app.fragments.ProfileFragment;
import app.listeners.BaseActivity;
import app.view.callback.NoOpView;

/**
 * Settings (drawer SETTINGS, bottom bar PROFILE): the user's profile (ProfileFragment), the app
 * language (SettingViewModel), change password, deleting the account (disableAccount, which logs
 * out) and log out.
 */
public class SettingActivity extends BaseActivity implements NoOpView {
    public SettingViewModel settingViewModel;
    public DashboardViewModel accountViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Settings");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        accountViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // Only on a fresh create: after a recreation the fragment manager restores ProfileFragment
        // itself, and replacing it again would throw away that restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.setting_profile, new ProfileFragment()).commit();
        }

        RadioGroup languages = findViewById(R.id.setting_language_group);
        // Any stored value other than "hi", null included, checks English.
        languages.check("hi".equals(settingViewModel.getLanguage()) ? R.id.setting_language_hindi : R.id.setting_language_english);
        languages.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the Hindi button maps to "hi", and every other checked id saves "en".
            settingViewModel.setLanguage(checkedId == R.id.setting_language_hindi ? "hi" : "en");
            Toast.makeText(this, "The language changes when the app restarts", Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.setting_change_password).setOnClickListener(v ->
                startActivity(new Intent(this, ChangePasswordActivity.class)));
        findViewById(R.id.setting_delete_account).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("Delete account")
                .setMessage("Your account will be disabled and you will be logged out.")
                .setPositiveButton(R.string.ok, (dialog, which) -> accountViewModel.disableAccount(this))
                .setNegativeButton("Cancel", null)
                .show());
        findViewById(R.id.setting_logout).setOnClickListener(v -> logout());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow turned on at creation arrives as android.R.id.home and behaves like the
        // back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
