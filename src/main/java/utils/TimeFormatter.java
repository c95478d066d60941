package utils;

import android.content.Context;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the epoch-millisecond times of chat messages for display, and converts dp to pixels.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** The time of day of a message, e.g. "04:05 PM"; "" when the text is not a time in ms. */
    public static String formatTime(String millis) {
        return formatWith(millis, "hh:mm a");
    }

    /** The date and time of a message, e.g. "12 Mar 2024, 04:05 PM"; "" when not a time in ms. */
    public static String formatDateTime(String millis) {
        return formatWith(millis, "dd MMM yyyy, hh:mm a");
    }

    /** Same as formatDateTime. */
    public static String format(String millis) {
        return formatDateTime(millis);
    }

    /** dp to whole pixels on this device. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Same as dpToPx. */
    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    private static String formatWith(String millis, String pattern) {
        if (millis == null) {
            return "";
        }
        try {
            long time = (long) Double.parseDouble(millis.trim());
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
