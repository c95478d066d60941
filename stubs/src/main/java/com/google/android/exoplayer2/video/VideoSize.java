package com.google.android.exoplayer2.video;

/**
 * Stand-in for ExoPlayer 2's VideoSize (exoplayer-core 2.18, not served): the size of the decoded
 * video, as passed to Player.Listener.onVideoSizeChanged. The stand-in player decodes nothing, so
 * it stays UNKNOWN (0 × 0).
 */
public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
