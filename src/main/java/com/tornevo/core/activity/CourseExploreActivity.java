package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.officers_academy.R;

import app.fragments.CourseDetailFragment2;
import app.listeners.BaseActivity;
import navigation.FragmentHelper;

/**
 * The course explore screen (used instead of the in-place detail when explore is enabled): the
 * details of the selected course on a screen of its own.
 */
public class CourseExploreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_explore);
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, R.id.course_explore_container, new CourseDetailFragment2(), "CourseDetailFragment");
        }
    }
}
