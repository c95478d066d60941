package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.YoutubeClassStudyFragment;

/** Previous years' classes by exam (tile PREVIOUS_YEAR_WITH_EXAMS): the free YouTube study classes (FreeCoursesViewModel). */
public class YoutubeClassActivity2 extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Previous Year" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new YoutubeClassStudyFragment();
    }
}
