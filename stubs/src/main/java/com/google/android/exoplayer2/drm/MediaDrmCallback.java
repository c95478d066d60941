package com.google.android.exoplayer2.drm;

/**
 * Stand-in for ExoPlayer 2's MediaDrmCallback (exoplayer-core 2.18, not served): where a DRM
 * session gets its licence. The stand-in player requests no licence, so it has no request methods.
 */
public interface MediaDrmCallback {
}
