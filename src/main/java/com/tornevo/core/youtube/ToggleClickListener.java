/*
 * Click handler for two player toggles. Kind 0 flips the UI's fullscreen flag and resizes the
 * player view to match its parent or wrap its content. Any other kind pauses or plays depending on
 * isPlaying, which the UI's state listener keeps up to date.
 */
package com.tornevo.core.youtube;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final YouTubePlayerUi ui;

    public ToggleClickListener(YouTubePlayerUi youTubePlayerUi, int i) {
        this.kind = i;
        this.ui = youTubePlayerUi;
    }

    @Override
    public final void onClick(View it) {
        if (this.kind != 0) {
            YouTubePlayerUi owner = this.ui;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            if (owner.isPlaying) {
                owner.youTubePlayer.pause();
                return;
            } else {
                owner.youTubePlayer.play();
                return;
            }
        }
        YouTubePlayerUi owner = this.ui;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean fullscreen = !owner.isFullscreen;
        // The flag is flipped before resizing, so the next click goes the other way.
        owner.isFullscreen = fullscreen;
        if (fullscreen) {
            owner.playerView.matchParent();
        } else if (!fullscreen) {
            owner.playerView.wrapContent();
        }
    }
}
