/*
 * Builds a static text screen in onCreate from the shared activity_text_screen layout. The toolbar
 * becomes the action bar, so its home arrow reaches onOptionsItemSelected, which sends it to
 * onBackPressed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/** About the app (drawer): the app name, its version and the text the opener passes (EXTRA_TEXT). */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("About");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView title = findViewById(R.id.screen_title);
        TextView text = findViewById(R.id.screen_text);
        title.setText(getString(R.string.app_name) + " " + DashboardViewModel.getVersion(this));
        String about = getIntent().getStringExtra(android.content.Intent.EXTRA_TEXT);
        // A missing or empty extra falls back to a fixed sentence built around the app name, so
        // the body is never blank.
        text.setText(about == null || about.isEmpty() ? getString(R.string.app_name) + " brings your courses, tests, notes and live classes to one app." : about);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
