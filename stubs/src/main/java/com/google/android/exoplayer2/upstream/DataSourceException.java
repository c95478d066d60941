package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2's DataSourceException (exoplayer-common 2.18, not served): a failure to
 * read from a data source, with a PlaybackException error code.
 */
public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(int reason) {
        this.reason = reason;
    }

    public DataSourceException(@Nullable String message, @Nullable Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
