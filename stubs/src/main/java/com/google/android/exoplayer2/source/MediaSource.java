package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * Stand-in for ExoPlayer 2's MediaSource (exoplayer-core 2.18, not served): the media a player is
 * given. The stand-in player reads only its MediaItem.
 */
public interface MediaSource {

    MediaItem getMediaItem();

    /** Names one period of a media source's timeline. */
    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }

    /** Makes media sources for media items. */
    interface Factory {
        Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider);

        Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy);

        MediaSource createMediaSource(MediaItem mediaItem);
    }
}
