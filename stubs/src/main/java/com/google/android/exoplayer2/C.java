package com.google.android.exoplayer2;

import java.util.UUID;

/**
 * Stand-in for ExoPlayer 2's C (com.google.android.exoplayer:exoplayer-core 2.18, not served): the
 * constants the app and the other stand-ins use.
 */
public final class C {
    /** A time (or duration) that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** The index of a media item that is not set. */
    public static final int INDEX_UNSET = -1;
    /** The size of one segment of the default allocator, in bytes. */
    public static final int DEFAULT_BUFFER_SEGMENT_SIZE = 64 * 1024;
    /** Track types. */
    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    /** The UUID of the Widevine DRM scheme. */
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private C() {
    }
}
