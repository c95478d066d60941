package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's FileDataSource (exoplayer 2.18, not served): only its exception
 * type, which the app names.
 */
public final class FileDataSource {
    private FileDataSource() {
    }

    /** A failure to read from a FileDataSource. */
    public static final class FileDataSourceException extends DataSourceException {
        public FileDataSourceException(@Nullable String message, @Nullable Throwable cause, int reason) {
            super(message, cause, reason);
        }
    }
}
