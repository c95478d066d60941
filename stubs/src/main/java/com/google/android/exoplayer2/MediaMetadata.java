package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's MediaMetadata (exoplayer-core 2.18, not served): the title of what
 * plays, as passed to Player.Listener.onMediaMetadataChanged. The stand-in player reads no
 * metadata, so it only ever reports EMPTY.
 */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(null);

    @Nullable
    public final CharSequence title;

    private MediaMetadata(@Nullable CharSequence title) {
        this.title = title;
    }
}
