package com.google.android.exoplayer2.ui;

import android.content.res.Resources;

import com.google.android.exoplayer2.Format;

import java.util.Locale;

/**
 * Stand-in for ExoPlayer 2's DefaultTrackNameProvider (exoplayer-ui, not served): names a video
 * track like the real one, "width × height, bitrate" (for example "1280 × 720, 1.50 Mbps").
 */
public class DefaultTrackNameProvider {

    public DefaultTrackNameProvider(Resources resources) {
    }

    public String getTrackName(Format format) {
        String resolution = format.width <= 0 || format.height <= 0 ? "" : format.width + " × " + format.height;
        String bitrate = format.bitrate <= 0 ? "" : String.format(Locale.US, "%.2f Mbps", format.bitrate / 1000000f);
        if (resolution.isEmpty() && bitrate.isEmpty()) {
            return "Unknown";
        }
        if (resolution.isEmpty() || bitrate.isEmpty()) {
            return resolution + bitrate;
        }
        return resolution + ", " + bitrate;
    }
}
