package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's ContentDataSource (exoplayer 2.18, not served): only its exception
 * type, which the app names.
 */
public final class ContentDataSource {
    private ContentDataSource() {
    }

    /** A failure to read from a ContentDataSource. */
    public static final class ContentDataSourceException extends DataSourceException {
        public ContentDataSourceException(@Nullable String message, @Nullable Throwable cause, int reason) {
            super(message, cause, reason);
        }
    }
}
