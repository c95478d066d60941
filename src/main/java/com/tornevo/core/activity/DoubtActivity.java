package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.fragments.DoubtsFragment;

/** Doubts (tile DISCUSSION, drawer MY_DOUBTS with "isMyDoubt"): the doubt list of DoubtsFragment. */
public class DoubtActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        return getIntent().getBooleanExtra("isMyDoubt", false) ? "My doubts" : "Doubts";
    }

    @Override
    protected Fragment createFragment() {
        DoubtsFragment fragment = new DoubtsFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
