package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.course.folder.OfflineCenterFragment;

/** The institute's offline centres (tile OFFLINE_CENTRES); a centre opens its courses (OfflineCenterFragment). */
public class OfflineCenterActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Offline Centres" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new OfflineCenterFragment();
    }
}
