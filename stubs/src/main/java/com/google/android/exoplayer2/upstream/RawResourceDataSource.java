package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's RawResourceDataSource (exoplayer 2.18, not served): only its exception
 * type, which the app names.
 */
public final class RawResourceDataSource {
    private RawResourceDataSource() {
    }

    /** A failure to read from a RawResourceDataSource. */
    public static final class RawResourceDataSourceException extends DataSourceException {
        public RawResourceDataSourceException(@Nullable String message, @Nullable Throwable cause, int reason) {
            super(message, cause, reason);
        }
    }
}
