/*
 * Hosts BytesFragment in the shared fragment-host screen. The title comes from the "title" extra,
 * or is "Current Affairs Bytes" when that extra is missing or empty.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import fragments.BytesFragment;

/** Short current-affairs bytes (tile CURRENT_AFFAIRS_BYTES), from CurrentAffairsViewModel through BytesFragment. */
public class CurrentAffairsByteActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Current Affairs Bytes" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new BytesFragment();
    }
}
