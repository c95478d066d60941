/*
 * Fills the screen twice: first from the user details cached as JSON in shared preferences, so the
 * code and credits show at once, then from DashboardViewModel.getUserDetails, which calls
 * showGeneral back on this activity as its GeneralView. Each showGeneral call rewrites both texts
 * and rebuilds shareMessage, so the share button sends text for the latest details.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;
import app.view.callback.GeneralView;

/**
 * Refer and earn (drawer REFER_AND_EARN): the user's referral code and credits from the user
 * details (cached under USER_DETAILS, refreshed from get/userdetails); "Share" sends shareMessage.
 */
public class ReferralActivity extends BaseActivity implements GeneralView {
    public TextView codeText;
    public TextView creditsText;
    /** The text shared by the share button (a_2 kind 24). */
    public String shareMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Refer and earn");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Both views must be found before the cached showGeneral call below, which writes to them.
        codeText = findViewById(R.id.referral_code);
        creditsText = findViewById(R.id.referral_credits);
        findViewById(R.id.referral_share).setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 24));
        // Gson returns null for a null string, so with nothing cached the block below is skipped
        // and the screen waits for the server reply.
        GeneralModel cached = new Gson().fromJson(sharedPreferences.getString("USER_DETAILS", null), GeneralModel.class);
        if (cached != null) {
            showGeneral(cached);
        }
        new ViewModelProvider(this).get(DashboardViewModel.class).getUserDetails(this);
    }

    @Override
    public void showGeneral(GeneralModel data) {
        // A null code becomes an empty string, so neither the text view nor the share message ever
        // contains "null".
        String code = data.getReferCode() == null ? "" : data.getReferCode();
        codeText.setText(code);
        // A null credit value shows as "Credits: 0"; a value of "25" shows as "Credits: 25".
        creditsText.setText("Credits: " + (data.getReferCredits() == null ? "0" : data.getReferCredits()));
        // The app name comes from resources and the store address from this app's own package
        // name, so the message matches whichever build is running.
        shareMessage = "Join me on " + getString(R.string.app_name) + "! Use my referral code " + code
                + " when you sign up: https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    @Override
    public void onGeneralRefresh() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
