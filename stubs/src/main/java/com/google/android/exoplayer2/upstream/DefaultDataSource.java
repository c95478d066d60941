package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Stand-in for ExoPlayer 2's DefaultDataSource and its Factory (exoplayer-core 2.18, not served):
 * the data source for any URI scheme. The stand-in player loads nothing over it: a data source
 * made here is at its end at once.
 */
public final class DefaultDataSource implements DataSource {
    private final Context context;
    private final DataSource baseDataSource;

    private DefaultDataSource(Context context, DataSource baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws java.io.IOException {
        return baseDataSource.read(buffer, offset, length);
    }

    /** Makes DefaultDataSources, with HTTP going through the given (or a default) factory. */
    public static final class Factory implements DataSource.Factory {
        private final Context context;
        private final DataSource.Factory baseDataSourceFactory;

        public Factory(Context context) {
            this(context, new DefaultHttpDataSource.Factory());
        }

        public Factory(Context context, DataSource.Factory baseDataSourceFactory) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.baseDataSourceFactory = baseDataSourceFactory;
        }

        @Override
        public DefaultDataSource createDataSource() {
            return new DefaultDataSource(context, baseDataSourceFactory.createDataSource());
        }
    }
}
