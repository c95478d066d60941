package com.tornevo.core.view;

/**
 * Told where the user dragged the YouTube player's seek bar to, in seconds.
 */
public interface YouTubePlayerSeekBarListener {
    void seekTo(float time);
}
