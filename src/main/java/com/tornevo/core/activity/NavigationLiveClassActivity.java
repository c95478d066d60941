/*
 * Gives FragmentHostActivity a screen title and the fragment to host. The title comes from the
 * launching intent when it has one.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import fragments.NavigationLiveClassesFragment;

/** The featured live classes (tile FEATURED_CLASSES), through NavigationLiveClassesFragment. */
public class NavigationLiveClassActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to "Featured Classes".
        return title == null || title.isEmpty() ? "Featured Classes" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new NavigationLiveClassesFragment();
    }
}
