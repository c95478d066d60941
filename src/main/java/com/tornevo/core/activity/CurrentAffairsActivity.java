package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import fragments.BytesFragment;

/** The current affairs (tile CURRENT_AFFAIRS): the day's current-affairs bytes (get/currentaffairbytes). */
public class CurrentAffairsActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Current Affairs" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new BytesFragment();
    }
}
