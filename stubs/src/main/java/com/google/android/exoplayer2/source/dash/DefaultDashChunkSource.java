package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stand-in for ExoPlayer 2's DefaultDashChunkSource (exoplayer-dash 2.18, not served): only its
 * Factory, which keeps the data source factory the chunks would be loaded with.
 */
public final class DefaultDashChunkSource implements DashChunkSource {
    private DefaultDashChunkSource() {
    }

    /** Makes DefaultDashChunkSources loading through the given data source factory. */
    public static final class Factory implements DashChunkSource.Factory {
        public final DataSource.Factory dataSourceFactory;
        public final int maxSegmentsPerLoad;

        public Factory(DataSource.Factory dataSourceFactory) {
            this(dataSourceFactory, 1);
        }

        public Factory(DataSource.Factory dataSourceFactory, int maxSegmentsPerLoad) {
            this.dataSourceFactory = dataSourceFactory;
            this.maxSegmentsPerLoad = maxSegmentsPerLoad;
        }
    }
}
