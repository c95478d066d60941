package com.google.android.exoplayer2.upstream;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's DefaultDataSourceFactory (exoplayer-core 2.18, deprecated there, not
 * served): a DefaultDataSource.Factory whose HTTP requests carry the given user agent.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory delegate;

    public DefaultDataSourceFactory(Context context) {
        this(context, (String) null);
    }

    public DefaultDataSourceFactory(Context context, @Nullable String userAgent) {
        this(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
        this.delegate = new DefaultDataSource.Factory(context, baseDataSourceFactory);
    }

    @Override
    public DataSource createDataSource() {
        return delegate.createDataSource();
    }
}
