package com.google.android.exoplayer2.upstream;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's DefaultHttpDataSource and its Factory (exoplayer-common 2.18, not
 * served): the factory keeps the user agent, timeouts and transfer listener it is given. The
 * stand-in player loads nothing over it: a data source made here is at its end at once.
 */
public final class DefaultHttpDataSource implements HttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8 * 1000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8 * 1000;

    @Nullable
    public final String userAgent;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    @Nullable
    private final TransferListener transferListener;

    private DefaultHttpDataSource(Factory factory) {
        this.userAgent = factory.userAgent;
        this.connectTimeoutMs = factory.connectTimeoutMs;
        this.readTimeoutMs = factory.readTimeoutMs;
        this.transferListener = factory.transferListener;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return -1;
    }

    /** Makes DefaultHttpDataSources with the settings given. */
    public static final class Factory implements HttpDataSource.Factory {
        @Nullable
        private TransferListener transferListener;
        @Nullable
        private String userAgent;
        private int connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;
        private int readTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;

        public Factory setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setConnectTimeoutMs(int connectTimeoutMs) {
            this.connectTimeoutMs = connectTimeoutMs;
            return this;
        }

        public Factory setReadTimeoutMs(int readTimeoutMs) {
            this.readTimeoutMs = readTimeoutMs;
            return this;
        }

        public Factory setTransferListener(@Nullable TransferListener transferListener) {
            this.transferListener = transferListener;
            return this;
        }

        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(this);
        }
    }
}
