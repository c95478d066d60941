package com.google.android.exoplayer2.source.dash;

/**
 * Stand-in for ExoPlayer 2's DashChunkSource (exoplayer-dash 2.18, not served): loads the chunks of
 * a DASH stream. The stand-in player loads none; only the Factory is used.
 */
public interface DashChunkSource {

    /** Makes DashChunkSources. */
    interface Factory {
    }
}
