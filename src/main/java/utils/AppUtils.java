package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared helpers: text checks, dates and its stored preferences.
 */
public final class AppUtils {
    /** The file that holds the signed-in user, the settings from the backend and the caches. */
    public static final String PREFERENCES = "APP_PREFERENCES";

    private AppUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The backend sends times as "yyyy-MM-dd HH:mm:ss" in India's time; the app parses them with
     * the zone attached ("yyyy-MM-dd HH:mm:ss z"). Empty values stay as they are.
     */
    public static String formatDateTime(String dateTime) {
        return isNullOrEmpty(dateTime) ? dateTime : dateTime + " GMT+05:30";
    }

    public static String formatDate(String dateTime) {
        return formatDateTime(dateTime);
    }
}
