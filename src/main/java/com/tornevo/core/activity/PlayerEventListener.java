package com.tornevo.core.activity;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * The course page's YouTube playback listener: the play button shows while the demo video is
 * paused or stopped and hides while it plays.
 */
public final class PlayerEventListener implements YouTubePlayer.PlaybackEventListener {
    private final FolderCourseDetailActivity activity;

    public PlayerEventListener(FolderCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaying() {
        activity.binding.playVideo.setVisibility(View.GONE);
    }

    @Override
    public void onPaused() {
        activity.binding.playVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopped() {
        activity.binding.playVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
    }
}
