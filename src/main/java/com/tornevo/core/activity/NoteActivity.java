/*
 * Gives FragmentHostActivity its title and a NotesListFragment. The title is the launching
 * intent's "title" extra, or "Notes" when that is missing or empty.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import fragments.NotesListFragment;

/** The notes (tile NOTES): their categories (get/notecategories), through NotesListFragment. */
public class NoteActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return title == null || title.isEmpty() ? "Notes" : title;
    }

    @Override
    protected Fragment createFragment() {
        return new NotesListFragment();
    }
}
