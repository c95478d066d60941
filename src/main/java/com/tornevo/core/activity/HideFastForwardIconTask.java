/*
 * Runnable that hides the activity's fast-forward icon; it reads fastForwardIcon at run time, so
 * onCreate must have assigned it first.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class HideFastForwardIconTask implements Runnable {

    public final VideoDownloadActivity activity;

    public HideFastForwardIconTask(VideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fastForwardIcon.setVisibility(View.GONE);
    }
}
