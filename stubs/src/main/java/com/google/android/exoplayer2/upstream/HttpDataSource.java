package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's HttpDataSource (exoplayer-common 2.18, not served): an HTTP data
 * source, its Factory and its exception type.
 */
public interface HttpDataSource extends DataSource {

    /** Makes HTTP data sources. */
    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource createDataSource();
    }

    /** A failure to read over HTTP. */
    class HttpDataSourceException extends DataSourceException {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_READ = 2;
        public static final int TYPE_CLOSE = 3;

        public final int type;

        public HttpDataSourceException(@Nullable String message, @Nullable Throwable cause, int errorCode, int type) {
            super(message, cause, errorCode);
            this.type = type;
        }
    }
}
