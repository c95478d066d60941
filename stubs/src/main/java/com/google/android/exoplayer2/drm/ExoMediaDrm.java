package com.google.android.exoplayer2.drm;

import java.util.UUID;

/**
 * Stand-in for ExoPlayer 2's ExoMediaDrm (exoplayer-core 2.18, not served): the platform DRM
 * engine behind a DRM session manager.
 */
public interface ExoMediaDrm {

    void release();

    /** Makes an ExoMediaDrm for a DRM scheme. */
    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(UUID uuid);
    }
}
