package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.PurchasedCourseFragment;

/** A bought (non-folder) course: its tabs in PurchasedCourseFragment ("courseid", "testid", "isPurchased"). */
public class MyCourseActivity extends FragmentHostActivity {
    /** The course's tabs. */
    public PurchasedCourseFragment purchasedFragment;

    @Override
    protected String getScreenTitle() {
        return "My course";
    }

    @Override
    protected Fragment createFragment() {
        PurchasedCourseFragment fragment = new PurchasedCourseFragment();
        purchasedFragment = fragment;
        // The course, test and purchase flag reach the fragment as its arguments.
        fragment.setArguments(getIntent().getExtras() == null ? new android.os.Bundle() : getIntent().getExtras());
        return fragment;
    }
}
