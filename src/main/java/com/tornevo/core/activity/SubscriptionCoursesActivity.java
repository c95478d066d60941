package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/**
 * The subscription courses screen; its list of subscription folder courses goes in
 * R.id.subscription_container.
 */
public class SubscriptionCoursesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_courses);
    }
}
