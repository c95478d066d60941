/*
 * Sets the layout and a toolbar titled from the my_doubts string, with an up arrow that closes the
 * screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.listeners.BaseActivity;

import com.tornevo.officers_academy.R;

/**
 * The signed-in user's own video doubts, opened from the doubts tab.
 */
public class VideoDoubtsUserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubts_user);
        Toolbar toolbar = findViewById(R.id.video_doubts_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The title is set only after setSupportActionBar, because the support action bar
            // exists only from that call on.
            getSupportActionBar().setTitle(R.string.my_doubts);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up calls finish rather than onBackPressed, so this screen simply closes and the one
            // below it shows again.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
