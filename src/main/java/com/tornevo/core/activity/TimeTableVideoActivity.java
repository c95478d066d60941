package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.TimetableFragment;

/** The timetable of live classes (drawer TIMETABLE, tile TIMETABLE, notifications). */
public class TimeTableVideoActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null ? "Timetable" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new TimetableFragment();
    }
}
