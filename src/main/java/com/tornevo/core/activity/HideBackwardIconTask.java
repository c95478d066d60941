/*
 * Runnable that hides the activity's rewind icon; it reads backwardIcon at run time, so onCreate
 * must have assigned that field first.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class HideBackwardIconTask implements Runnable {

    public final VideoDownloadActivity activity;

    public HideBackwardIconTask(VideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backwardIcon.setVisibility(View.GONE);
    }
}
