/*
 * Shows fixed help text on the shared text-screen layout: a heading built from the app name, four
 * short paragraphs, and a toolbar up arrow that goes back.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/** How to use the app (drawer APP_TUTORIAL): where the main parts of the app are found. */
public class AppTutorialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("App tutorial");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView title = findViewById(R.id.screen_title);
        TextView text = findViewById(R.id.screen_text);
        title.setText("How to use " + getString(R.string.app_name));
        // All four paragraphs sit in one TextView, kept apart by blank lines made of two newlines.
        text.setText("Home: the courses, tests and notes of your category.\n\n"
                + "Menu (top left): your purchases, downloads, doubts, timetable and settings.\n\n"
                + "Category (top): change the exam category the app shows.\n\n"
                + "Search (top right): find courses, tests, notes and videos.");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, so it behaves exactly like the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
