package com.google.android.exoplayer2.util;

/**
 * Stand-in for ExoPlayer 2's Log (exoplayer-common 2.18, not served): logs through android.util.Log.
 */
public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
