package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Keeps touches off a section tab of a locked section-wise test, so sections change only in code. */
public final class TabTouchBlocker implements View.OnTouchListener {
    private final TestActivity activity;

    public TabTouchBlocker(TestActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
