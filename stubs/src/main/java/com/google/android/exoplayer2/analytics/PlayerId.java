package com.google.android.exoplayer2.analytics;

/**
 * Stand-in for ExoPlayer 2's PlayerId (exoplayer-core 2.18, not served): names the player a
 * component works for.
 */
public final class PlayerId {
    public static final PlayerId UNSET = new PlayerId();

    public PlayerId() {
    }
}
