package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.analytics.PlayerId;

/**
 * Stand-in for ExoPlayer 2's ProgressiveMediaExtractor (exoplayer-core 2.18, not served): pulls
 * samples out of a progressive stream. The stand-in player extracts nothing.
 */
public interface ProgressiveMediaExtractor {

    void release();

    /** Makes ProgressiveMediaExtractors. */
    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId);
    }
}
