package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.WebStoreFragment;

/** Books sold on the web store (tile EXTERNAL_BOOK): the web-store list (WebStoreFragment). */
public class ExternalBookActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "External Books" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new WebStoreFragment();
    }
}
