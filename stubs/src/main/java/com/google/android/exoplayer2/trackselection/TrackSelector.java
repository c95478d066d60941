package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer 2's TrackSelector (exoplayer-core 2.18, not served): chooses the tracks a
 * player plays; the player it is given to reads its parameters.
 */
public abstract class TrackSelector {
}
