package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2's LoadControl interface (exoplayer-core 2.18, not served): decides how
 * much media a player buffers.
 */
public interface LoadControl {
    /** Whether playback may start with the given amount of media buffered. */
    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering);
}
