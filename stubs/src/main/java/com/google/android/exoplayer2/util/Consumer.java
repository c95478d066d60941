package com.google.android.exoplayer2.util;

/**
 * Stand-in for ExoPlayer 2's Consumer (exoplayer-common 2.18, not served): takes a value.
 */
public interface Consumer<T> {
    void accept(T t);
}
