package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.fragments.YoutubeClassStudyFragment;
import fragments.TimeTableVideoFragment;

/**
 * Previous years' classes by exam (tile PREVIOUS_YEAR_WITH_EXAMS): the exams with free YouTube
 * classes, as the free classes list them (TimeTableVideoFragment); a tapped exam opens this screen
 * again with its "examid", which lists that exam's study classes (FreeCoursesViewModel).
 */
public class YoutubeClassActivity2 extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra(getIntent().hasExtra("examName") ? "examName" : "title");
        return title == null || title.isEmpty() ? "Previous Year" : title;
    }

    @Override
    protected Fragment createFragment() {
        String examId = getIntent().getStringExtra("examid");
        if (examId == null) {
            return new TimeTableVideoFragment(null, YoutubeClassActivity2.class);
        }
        Bundle args = new Bundle();
        args.putString("examid", examId);
        Fragment classes = new YoutubeClassStudyFragment();
        classes.setArguments(args);
        return classes;
    }
}
