/*
 * Gives FragmentHostActivity a title and a new ShortsFragment. The "title" extra names the screen,
 * and a missing or empty one falls back to "Shorts".
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.ShortsFragment;

/** Short videos (tile SHORTS), one a page (ShortsFragment, ShortsViewModel). */
public class ShortsActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Shorts" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new ShortsFragment();
    }
}
