package com.google.android.exoplayer2.drm;

import java.util.UUID;

/**
 * Stand-in for ExoPlayer 2's FrameworkMediaDrm (exoplayer-core 2.18, not served): the platform
 * MediaDrm for a scheme. The stand-in opens no platform DRM; the object only names the scheme.
 */
public final class FrameworkMediaDrm implements ExoMediaDrm {
    /** Makes a FrameworkMediaDrm for the scheme asked for. */
    public static final ExoMediaDrm.Provider DEFAULT_PROVIDER = FrameworkMediaDrm::newInstance;

    public final UUID uuid;

    private FrameworkMediaDrm(UUID uuid) {
        this.uuid = uuid;
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) {
        return new FrameworkMediaDrm(uuid);
    }

    @Override
    public void release() {
    }
}
