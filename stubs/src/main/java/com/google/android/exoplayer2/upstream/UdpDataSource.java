package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's UdpDataSource (exoplayer 2.18, not served): only its exception
 * type, which the app names.
 */
public final class UdpDataSource {
    private UdpDataSource() {
    }

    /** A failure to read from a UdpDataSource. */
    public static final class UdpDataSourceException extends DataSourceException {
        public UdpDataSourceException(@Nullable String message, @Nullable Throwable cause, int reason) {
            super(message, cause, reason);
        }
    }
}
