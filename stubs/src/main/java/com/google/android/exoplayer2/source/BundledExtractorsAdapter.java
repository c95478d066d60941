package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * Stand-in for ExoPlayer 2's BundledExtractorsAdapter (exoplayer-core 2.18, not served): the
 * ProgressiveMediaExtractor that tries the extractors of an ExtractorsFactory. The stand-in player
 * extracts nothing, so it only keeps the factory.
 */
public final class BundledExtractorsAdapter implements ProgressiveMediaExtractor {
    public final ExtractorsFactory extractorsFactory;

    public BundledExtractorsAdapter(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public void release() {
    }
}
