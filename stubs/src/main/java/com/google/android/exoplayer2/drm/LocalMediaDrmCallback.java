package com.google.android.exoplayer2.drm;

/**
 * Stand-in for ExoPlayer 2's LocalMediaDrmCallback (exoplayer-core 2.18, not served): a licence
 * callback that answers every key request with the stored key response.
 */
public final class LocalMediaDrmCallback implements MediaDrmCallback {
    private final byte[] keyResponse;

    public LocalMediaDrmCallback(byte[] keyResponse) {
        this.keyResponse = keyResponse.clone();
    }

    public byte[] getKeyResponse() {
        return keyResponse.clone();
    }
}
