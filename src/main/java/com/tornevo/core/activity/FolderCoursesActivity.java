package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.FolderCoursesFragment2;

/** Folder courses of one filter (home tiles FOLDER_COURSES_FILTER_*, the filter rails' "see all"): FolderCoursesFragment2 lists the courses of the filter key stored under NEW_COURSE_FILTER; its purchases start through BaseActivity.startOrderPayment and end in onPurchaseComplete. */
public class FolderCoursesActivity extends CustomAppCompatActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Courses" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new FolderCoursesFragment2();
    }
}
