package com.google.android.exoplayer2.extractor;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2's ExtractorInput (exoplayer-extractor 2.18, not served): the input an
 * extractor reads, with the peek call the app's code uses.
 */
public interface ExtractorInput {
    /**
     * Peeks length bytes into target at offset, without moving the read position. Returns false
     * if the input ends before the first byte and allowEndOfInput is set; throws EOFException if
     * it ends otherwise.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    long getPosition();

    long getPeekPosition();
}
