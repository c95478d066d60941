/*
 * Gives FragmentHostActivity a title and a new LiveClassFragment. The "title" extra names the
 * screen, and a missing or empty one falls back to "Special Class".
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.LiveClassFragment;

/** Special classes (home tile 48): the live classes (get/liveclasses), through LiveClassFragment. */
public class SpecialClassActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Special Class" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new LiveClassFragment();
    }
}
