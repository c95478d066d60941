package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.MyCoursesFragment;

/** My courses (bottom bar MY_COURSES): the courses the user has bought. */
public class BottomMyCourseActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        return "My courses";
    }

    @Override
    protected Fragment createFragment() {
        return new MyCoursesFragment();
    }
}
