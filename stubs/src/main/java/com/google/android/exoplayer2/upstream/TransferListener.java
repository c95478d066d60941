package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2's TransferListener (exoplayer-common 2.18, not served): told about the
 * bytes a data source transfers (a bandwidth meter is one).
 */
public interface TransferListener {
    void onBytesTransferred(int bytesTransferred);
}
