package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Keeps touches off the tab of a section whose time has run out, so it can't be reopened. */
public final class SectionTabTouchBlocker implements View.OnTouchListener {
    private final TestActivity activity;

    public SectionTabTouchBlocker(TestActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
