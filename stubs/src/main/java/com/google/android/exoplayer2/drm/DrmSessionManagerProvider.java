package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

/**
 * Stand-in for ExoPlayer 2's DrmSessionManagerProvider (exoplayer-core 2.18, not served): gives the
 * DRM session manager for a media item.
 */
public interface DrmSessionManagerProvider {
    DrmSessionManager get(MediaItem mediaItem);
}
