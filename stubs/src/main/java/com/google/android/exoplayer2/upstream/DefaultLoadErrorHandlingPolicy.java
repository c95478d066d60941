package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2's DefaultLoadErrorHandlingPolicy (exoplayer-core 2.18, not served):
 * retries a failed load three times (six for live streams), as the real default does.
 */
public class DefaultLoadErrorHandlingPolicy implements LoadErrorHandlingPolicy {
    public static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT = 3;
    public static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT_PROGRESSIVE_LIVE = 6;
    /** The data type of a progressive live stream. */
    public static final int DATA_TYPE_MEDIA_PROGRESSIVE_LIVE = 7;

    private final int minimumLoadableRetryCount;

    public DefaultLoadErrorHandlingPolicy() {
        this(-1);
    }

    public DefaultLoadErrorHandlingPolicy(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        if (minimumLoadableRetryCount != -1) {
            return minimumLoadableRetryCount;
        }
        return dataType == DATA_TYPE_MEDIA_PROGRESSIVE_LIVE ? DEFAULT_MIN_LOADABLE_RETRY_COUNT_PROGRESSIVE_LIVE : DEFAULT_MIN_LOADABLE_RETRY_COUNT;
    }
}
