package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.DownloadsFragment;

/** Downloads (drawer DOWNLOADS, players): the downloaded videos and PDFs, opened on the "tab" extra. */
public class DownloadsActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        return "Downloads";
    }

    @Override
    protected Fragment createFragment() {
        return new DownloadsFragment(getIntent().getIntExtra("tab", 0));
    }
}
