package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2's Tracks (exoplayer-core 2.18, not served): the tracks of what plays, as
 * passed to Player.Listener.onTracksChanged. The stand-in player decodes nothing, so it has no
 * tracks: EMPTY.
 */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks();

    private Tracks() {
    }

    public boolean isEmpty() {
        return true;
    }
}
