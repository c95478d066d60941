package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/**
 * Stand-in for ExoPlayer 2's BaseMediaSource (exoplayer-core 2.18, not served): the common base of
 * the media sources, holding the media item.
 */
public abstract class BaseMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    protected BaseMediaSource(MediaItem mediaItem) {
        if (mediaItem.localConfiguration == null) {
            throw new NullPointerException("mediaItem has no URI");
        }
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }
}
