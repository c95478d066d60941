package com.google.android.exoplayer2.drm;

/**
 * Stand-in for ExoPlayer 2's DrmSessionManager (exoplayer-core 2.18, not served): opens the DRM
 * sessions a protected stream needs. The stand-in player decrypts nothing.
 */
public interface DrmSessionManager {
    /** The manager for content without DRM: it supports no DRM scheme. */
    DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager() {
    };

    default void prepare() {
    }

    default void release() {
    }
}
