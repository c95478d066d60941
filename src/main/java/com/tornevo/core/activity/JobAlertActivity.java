/*
 * Hosts JobsCategoryFragment under a toolbar titled by the "title" extra, or "Job Alerts" when it
 * is null or empty.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.JobsCategoryFragment;

/** Job alerts (tile JOB_ALERTS): one tab per job-alert category (JobsCategoryFragment). */
public class JobAlertActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Job Alerts" : title;
    }

    @Override
    protected Fragment createFragment() {
        // Calls getScreenTitle again, so the fragment receives the same text as the toolbar.
        return new JobsCategoryFragment(getScreenTitle());
    }
}
