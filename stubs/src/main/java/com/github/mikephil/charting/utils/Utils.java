package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Stand-in for MPAndroidChart's Utils (com.github.PhilJay:MPAndroidChart, not served): unit
 * conversion for chart sizes.
 */
public abstract class Utils {

    /** dp to pixels with the display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
