package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2's DataSource (exoplayer-common 2.18, not served): where a media source
 * loads its bytes from. The stand-in player loads nothing, so only the Factory is used.
 */
public interface DataSource extends DataReader {

    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }
}
