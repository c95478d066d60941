package com.google.android.exoplayer2.video;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;

/**
 * Stand-in for ExoPlayer 2's VideoFrameReleaseHelper (exoplayer-core 2.18, not served): times the
 * release of video frames to the display's vsync. The stand-in renders nothing; it holds the vsync
 * period and offset of the default display. Those fields are private in the real class; here they
 * are public because the app's R8-merged copy of updateDefaultDisplayRefreshRateParams (in
 * app.fragments.CallbackAdapter) writes them.
 */
public final class VideoFrameReleaseHelper {
    /** The display's vsync period in ns, or C.TIME_UNSET when not known. */
    public long vsyncDurationNs = C.TIME_UNSET;
    /** How long before a vsync a frame is released, in ns (80% of the period), or C.TIME_UNSET. */
    public long vsyncOffsetNs = C.TIME_UNSET;

    public VideoFrameReleaseHelper(@Nullable Context context) {
    }
}
