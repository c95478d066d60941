package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2's BandwidthMeter (exoplayer-core 2.18, not served): estimates the
 * network bandwidth.
 */
public interface BandwidthMeter {
    /** The estimated bandwidth in bits per second. */
    long getBitrateEstimate();
}
