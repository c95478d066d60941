package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

/**
 * Stand-in for ExoPlayer 2's TrackGroup (exoplayer-core, not served): the formats of one group of
 * tracks, with the members the app's code uses.
 */
public final class TrackGroup {
    public final int length;
    /** The C.TRACK_TYPE_* of the group's formats (C.TRACK_TYPE_UNKNOWN if it can't be told). */
    public final int type;
    private final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
        this.type = formats.length == 0 ? C.TRACK_TYPE_UNKNOWN : trackTypeOf(formats[0]);
    }

    private static int trackTypeOf(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType == null) {
            return format.width > 0 || format.height > 0 ? C.TRACK_TYPE_VIDEO : C.TRACK_TYPE_UNKNOWN;
        }
        if (mimeType.startsWith("video/")) {
            return C.TRACK_TYPE_VIDEO;
        }
        if (mimeType.startsWith("audio/")) {
            return C.TRACK_TYPE_AUDIO;
        }
        if (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip") || mimeType.equals("application/ttml+xml")
                || mimeType.equals("application/cea-608") || mimeType.equals("application/x-mp4-vtt")) {
            return C.TRACK_TYPE_TEXT;
        }
        return C.TRACK_TYPE_UNKNOWN;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
