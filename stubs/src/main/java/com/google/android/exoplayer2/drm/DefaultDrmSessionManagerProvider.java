package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

/**
 * Stand-in for ExoPlayer 2's DefaultDrmSessionManagerProvider (exoplayer-core 2.18, not served):
 * media items here carry no DRM configuration, so every item gets DRM_UNSUPPORTED, as the real
 * provider gives for such items.
 */
public final class DefaultDrmSessionManagerProvider implements DrmSessionManagerProvider {
    public DefaultDrmSessionManagerProvider() {
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        if (mediaItem.localConfiguration == null) {
            throw new NullPointerException("mediaItem has no URI");
        }
        return DrmSessionManager.DRM_UNSUPPORTED;
    }
}
