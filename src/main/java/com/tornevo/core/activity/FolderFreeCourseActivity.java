/*
 * Hosts FolderFreeCourseFragment under a toolbar titled by the "title" extra.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.FolderFreeCourseFragment;

/** The free folder courses (tile FOLDER_FREE_COURSE), through FolderFreeCourseFragment. */
public class FolderFreeCourseActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        // A null or empty extra both fall back to "Free Courses".
        return title == null || title.isEmpty() ? "Free Courses" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new FolderFreeCourseFragment();
    }
}
