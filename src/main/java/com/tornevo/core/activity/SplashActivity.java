package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/**
 * The launcher: it opens the home screen when a user is stored and the sign-in screen otherwise.
 * (Opened by class name, as neither screen compiles yet.)
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        onDataLoaded();
    }

    /** What the app needs before its first screen is ready: it goes on to that screen. */
    public void onDataLoaded() {
        boolean signedIn = !loginManager.getUserId().isEmpty();
        Intent intent = new Intent();
        intent.setClassName(this, signedIn ? "com.tornevo.core.activity.MainActivity" : "com.tornevo.core.activity.SignInActivity");
        startActivity(intent);
        finish();
    }
}
