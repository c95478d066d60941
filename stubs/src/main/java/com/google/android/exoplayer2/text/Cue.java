package com.google.android.exoplayer2.text;

import androidx.annotation.Nullable;

/**
 * Stand-in for ExoPlayer 2's Cue (exoplayer-core 2.18, not served): one subtitle text shown on
 * screen.
 */
public final class Cue {
    @Nullable
    public final CharSequence text;

    public Cue(@Nullable CharSequence text) {
        this.text = text;
    }
}
