package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer 2's Allocator (exoplayer-core 2.18, not served): hands out the buffer
 * memory a player loads media into.
 */
public interface Allocator {
    int getIndividualAllocationLength();

    int getTotalBytesAllocated();
}
