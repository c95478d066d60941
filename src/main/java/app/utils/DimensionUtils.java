package app.utils;

import android.content.Context;

/** Converts density-independent pixels to pixels of the screen. */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
