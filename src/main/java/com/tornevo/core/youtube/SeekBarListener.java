/*
 * Passes a seek position chosen on the custom seek bar to the owning UI's player, so dragging the
 * bar moves playback to that time in seconds.
 */
package com.tornevo.core.youtube;

import com.tornevo.core.view.YouTubePlayerSeekBarListener;

public final class SeekBarListener implements YouTubePlayerSeekBarListener {
    public final YouTubePlayerUi owner;

    public SeekBarListener(YouTubePlayerUi youTubePlayerUi) {
        this.owner = youTubePlayerUi;
    }

    @Override // com.tornevo.core.view.YouTubePlayerSeekBarListener
    public final void seekTo(float f) {
        this.owner.youTubePlayer.seekTo(f);
    }
}
