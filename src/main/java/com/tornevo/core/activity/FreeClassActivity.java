/*
 * Shows a TimeTableVideoFragment under a toolbar with a back arrow, passing it the intent's
 * "title" extra, and closes when that arrow is pressed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.officers_academy.R;

import fragments.TimeTableVideoFragment;
import app.listeners.BaseActivity;

import navigation.FragmentHelper;

public class FreeClassActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_free_class);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.maintoolbar);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        // The title extra is passed as is, so it is null when the launching intent did not set it.
        // The fragment goes into com.razorpay.R.id.content under the tag "TimeTableVideoFragment".
        FragmentHelper.addFragment(this, com.razorpay.R.id.content, new TimeTableVideoFragment(getIntent().getStringExtra("title")), "TimeTableVideoFragment");


    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up finishes this activity instead of navigating to a declared parent. The item
                // still falls through to super, whose return value is what the menu system
                // receives.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
