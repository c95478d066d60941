package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2's LoadErrorHandlingPolicy (exoplayer-core 2.18, not served): how often
 * a failed load is retried.
 */
public interface LoadErrorHandlingPolicy {
    /** How many times a load of the given data type may fail before playback fails. */
    int getMinimumLoadableRetryCount(int dataType);
}
