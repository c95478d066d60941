/*
 * Plays the answer video for one doubt passed as a serialized extra and shows its question. The
 * full-screen and rating buttons go to listener classes that receive this activity. Without the
 * extra the screen still opens and the buttons are still set, but there is no question or video.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.officers_academy.R;

import app.listeners.ActionClickListener2;
import app.listeners.BaseActivity;
import app.listeners.MultiActionClickListener3;

/**
 * The answer to one of the user's video doubts (the "userDoubt" extra): the question and the
 * teacher's answer video, with full screen (ActionClickListener2 2) and rating
 * (MultiActionClickListener3 0).
 */
public class VideoDoubtPlayerActivity extends BaseActivity {

    /** Whether the video fills the screen (landscape); the full-screen button toggles it. */
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Video Doubt");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // getSerializableExtra returns null when the extra is absent, which the next check
        // handles; an extra of another type would throw on the cast.
        VideoDoubtUserDataModel doubt = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        if (doubt != null) {
            ((TextView) findViewById(R.id.doubt_question)).setText(doubt.getQuestion());
            // Playback starts at once only for a non-null, non-empty URL; otherwise the VideoView
            // is left without a source.
            if (doubt.getVideoUrl() != null && !doubt.getVideoUrl().isEmpty()) {
                VideoView video = findViewById(R.id.doubt_video);
                video.setVideoURI(Uri.parse(doubt.getVideoUrl()));
                video.start();
            }
        }
        findViewById(R.id.doubt_fullscreen).setOnClickListener(new ActionClickListener2(this, 2));
        findViewById(R.id.doubt_rate).setOnClickListener(new MultiActionClickListener3(this, 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts like the back button and returns to whichever screen opened this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
