package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2's DataReader (exoplayer-common 2.18, not served): reads bytes.
 */
public interface DataReader {
    /** Reads up to length bytes into buffer at offset; returns how many, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
