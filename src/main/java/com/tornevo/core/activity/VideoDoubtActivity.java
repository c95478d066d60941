/*
 * Hosts VideoDoubtsFragment in a FragmentHostActivity and titles the screen from the optional
 * "title" extra.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.VideoDoubtsFragment;

/** The user's video doubts (home tile 51), through VideoDoubtsFragment. */
public class VideoDoubtActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty extra falls back to "Video Doubts".
        return title == null || title.isEmpty() ? "Video Doubts" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new VideoDoubtsFragment();
    }
}
