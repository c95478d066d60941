package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for ExoPlayer 2's DefaultExtractorInput (exoplayer-extractor 2.18, not served): an
 * ExtractorInput over a DataReader that keeps the peeked bytes in a buffer, as the real one does.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    private final DataReader dataReader;
    private final long streamLength;
    private long position;
    private byte[] peekBuffer = new byte[64 * 1024];
    private int peekBufferPosition;
    private int peekBufferLength;

    public DefaultExtractorInput(DataReader dataReader, long position, long length) {
        this.dataReader = dataReader;
        this.position = position;
        this.streamLength = length;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int needed = peekBufferPosition + length;
        if (needed > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(needed, peekBuffer.length * 2));
        }
        int have = peekBufferLength - peekBufferPosition;
        while (have < length) {
            // This stub never checks for thread interruption, whereas ExoPlayer throws
            // InterruptedIOException when the loading thread is interrupted.
            int read = dataReader.read(peekBuffer, peekBufferLength, length - have);
            if (read == -1) {
                if (allowEndOfInput && have == 0) {
                    return false;
                }
                throw new EOFException();
            }
            peekBufferLength += read;
            have += read;
        }
        System.arraycopy(peekBuffer, peekBufferPosition, target, offset, length);
        peekBufferPosition += length;
        return true;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getPeekPosition() {
        return position + peekBufferPosition;
    }

    public long getLength() {
        return streamLength;
    }
}
