package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.CurrentAffairsFragment;

/** The current affairs (tile CURRENT_AFFAIRS): the current-affairs items, each opening its PDF (CurrentAffairsFragment). */
public class CurrentAffairsActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Current Affairs" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new CurrentAffairsFragment();
    }
}
