package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer 2's ExtractorsFactory (exoplayer-extractor 2.18, not served): makes the
 * container extractors a progressive source tries. The stand-in player extracts nothing.
 */
public interface ExtractorsFactory {
}
