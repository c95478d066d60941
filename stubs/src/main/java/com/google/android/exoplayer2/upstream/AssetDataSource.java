package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's AssetDataSource (exoplayer 2.18, not served): only its exception
 * type, which the app names.
 */
public final class AssetDataSource {
    private AssetDataSource() {
    }

    /** A failure to read from a AssetDataSource. */
    public static final class AssetDataSourceException extends DataSourceException {
        public AssetDataSourceException(@Nullable String message, @Nullable Throwable cause, int reason) {
            super(message, cause, reason);
        }
    }
}
