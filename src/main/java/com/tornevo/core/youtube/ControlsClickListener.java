/*
 * Click handler for the player controls: kind 0 fades the controls in or out, opposite to their
 * last target, and any other kind forwards the click to the player UI's clickListener.
 */
package com.tornevo.core.youtube;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ControlsClickListener implements View.OnClickListener {
    public final int kind;
    public final YouTubePlayerUi ui;

    public ControlsClickListener(YouTubePlayerUi youTubePlayerUi, int i) {
        this.kind = i;
        this.ui = youTubePlayerUi;
    }

    @Override
    public final void onClick(View it) {
        if (this.kind != 0) {
            YouTubePlayerUi owner = this.ui;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // clickListener is read at click time and is always given menuButton, whichever view
            // was clicked.
            owner.clickListener.onClick(owner.menuButton);
            return;
        }
        YouTubePlayerUi owner = this.ui;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        YouTubeFadeListener fadeHelper = owner.fadeHelper;
        fadeHelper.fadeTo(fadeHelper.visible ? 0.0f : 1.0f);
    }
}
