package com.google.android.exoplayer2.util;

/**
 * Stand-in for ExoPlayer 2's ParsableByteArray (exoplayer-common 2.18, not served): a byte array
 * with a read position, with the members the app uses.
 */
public final class ParsableByteArray {
    private byte[] data;
    private int position;
    private int limit;

    public ParsableByteArray() {
        this.data = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** The underlying array (its length may exceed limit). */
    public byte[] getData() {
        return data;
    }

    public int limit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " is outside 0.." + limit);
        }
        this.position = position;
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
