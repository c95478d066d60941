package com.google.android.exoplayer2.metadata;

/**
 * Stand-in for ExoPlayer 2's Metadata (exoplayer-core 2.18, not served): timed metadata found in a
 * stream, as passed to Player.Listener.onMetadata. The stand-in player reads none.
 */
public final class Metadata {
    private final Object[] entries;

    public Metadata(Object... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }
}
