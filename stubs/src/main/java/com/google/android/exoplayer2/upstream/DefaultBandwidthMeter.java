package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Stand-in for ExoPlayer 2's DefaultBandwidthMeter and its Builder (exoplayer-core 2.18, not
 * served): it counts the bytes it is told about and answers the initial estimate it was built with;
 * the stand-in player transfers nothing.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    /** The estimate before any transfer (1 Mbit/s). */
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;

    private final long initialBitrateEstimate;
    private final boolean resetOnNetworkTypeChange;
    private long totalBytesTransferred;

    private DefaultBandwidthMeter(long initialBitrateEstimate, boolean resetOnNetworkTypeChange) {
        this.initialBitrateEstimate = initialBitrateEstimate;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    @Override
    public long getBitrateEstimate() {
        return initialBitrateEstimate;
    }

    @Override
    public synchronized void onBytesTransferred(int bytesTransferred) {
        totalBytesTransferred += bytesTransferred;
    }

    /** Builds a DefaultBandwidthMeter. */
    public static final class Builder {
        private long initialBitrateEstimate = DEFAULT_INITIAL_BITRATE_ESTIMATE;
        private boolean resetOnNetworkTypeChange = true;

        public Builder(Context context) {
        }

        public Builder setInitialBitrateEstimate(long initialBitrateEstimate) {
            this.initialBitrateEstimate = initialBitrateEstimate;
            return this;
        }

        public Builder setResetOnNetworkTypeChange(boolean resetOnNetworkTypeChange) {
            this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
            return this;
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter(initialBitrateEstimate, resetOnNetworkTypeChange);
        }
    }
}
