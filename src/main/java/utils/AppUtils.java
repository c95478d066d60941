package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.config.AppConfig;
import app.network.ApiClient;

/**
 * The app's shared helpers: text and list checks, dates, the network state, its stored
 * preferences and the selections (course, study pass, order) that other screens stored there.
 */
public final class AppUtils {
    /** The file that holds the settings from the backend, the caches and the user's selections. */
    public static final String PREFERENCES = "APP_PREFERENCES";
    /** The file that holds the home screen's tiles. */
    public static final String TILES_PREFERENCES = "TILES_PREFERENCES";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss z";

    private AppUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> values) {
        return values == null || values.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> values) {
        return values == null || values.isEmpty();
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isEmpty(Collection<?> values) {
        return isNullOrEmpty(values);
    }

    public static boolean isBlank(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isBlankString(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isNullOrBlank(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isStringEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isEmptyList(Collection<?> values) {
        return isNullOrEmpty(values);
    }

    public static boolean isListEmpty(Collection<?> values) {
        return isNullOrEmpty(values);
    }

    public static int countChar(String value, char c) {
        int count = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /** Index of the n-th `c` in `value` (n counts from 1); n = 0 gives -1, a missing one -1. */
    public static int nthIndexOf(String value, char c, int n) {
        int index = -1;
        for (int i = 0; i < n; i++) {
            index = value.indexOf(c, index + 1);
            if (index < 0) {
                return -1;
            }
        }
        return index;
    }

    public static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    public static String getString(int resId) {
        return Appx.context.getString(resId);
    }

    public static String getStringResource(int resId) {
        return getString(resId);
    }

    public static String getResourceString(int resId) {
        return getString(resId);
    }

    public static String getFormattedString(int resId, String arg) {
        return Appx.context.getString(resId, arg);
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getTilesSharedPreferences(Context context) {
        return context.getSharedPreferences(TILES_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isOnline(context);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static File getStorageDirectory(Context context) {
        return context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
    }

    /** Dates from the backend, as AppUtils.formatDateTime gives them; an unreadable one is 0. */
    public static long parseDateToMillis(String dateTime, SimpleDateFormat format) {
        try {
            Date date = format.parse(dateTime);
            return date == null ? 0 : date.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static boolean isFutureDate(String dateTime) {
        return parseDateToMillis(dateTime, new SimpleDateFormat(DATE_TIME, Locale.US)) > System.currentTimeMillis();
    }

    public static boolean isPastDate(String dateTime) {
        return parseDateToMillis(dateTime, new SimpleDateFormat(DATE_TIME, Locale.US)) < System.currentTimeMillis();
    }

    public static boolean isDatePassed(String dateTime, SimpleDateFormat format) {
        return parseDateToMillis(dateTime, format) < System.currentTimeMillis();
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

    /** The app's own settings from the backend (AppConfig reads the same). */
    public static ConfigurationModel getConfig() {
        return AppConfig.getConfiguration();
    }

    public static ConfigurationModel getAppConfig() {
        return getConfig();
    }

    public static ConfigurationModel getApiConfig() {
        return getConfig();
    }

    /** Whether the settings name an API URL of their own for the newer endpoints. */
    public static boolean hasCustomApiUrl() {
        return !isNullOrEmpty(getConfig().getApiUrl());
    }

    public static boolean hasDynamicApiUrl() {
        return hasCustomApiUrl();
    }

    public static boolean isNewApiEnabled() {
        return hasCustomApiUrl();
    }

    public static boolean useNewPostsApi() {
        return hasCustomApiUrl();
    }

    /** This app's backend, sent along when a request is for another app's course. */
    public static String getBaseUrlDomain() {
        return ApiClient.getBaseUrl(Appx.context);
    }

    /** The course opened last; it is a linked course when it names another app's API. */
    public static CourseModel getLinkedCourse() {
        return new Gson().fromJson(getPreferences(Appx.context).getString("SELECTED_COURSE", null), CourseModel.class);
    }

    public static boolean isLinkedCourse() {
        CourseModel course = getLinkedCourse();
        return course != null && !isNullOrEmpty(course.getApiUrl());
    }

    public static String getLinkedCourseApiUrl() {
        return getLinkedCourse().getApiUrl();
    }

    /** The study pass opened from home, with its own API URL. */
    public static StudyPassDataModel getSelectedStudyPass() {
        return new Gson().fromJson(getPreferences(Appx.context).getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
    }

    public static StudyPassDataModel getStudyPassConfig() {
        return getSelectedStudyPass();
    }

    /** The cache key of an exam's live classes. */
    public static String getExamKey(String exam) {
        return "NAVIGATION_LIVE_CLASS_" + exam;
    }

    /** The app category from sign-in, as the app keeps it. */
    public static String normalizeCategory(String category) {
        return category == null ? "" : category.trim();
    }

    public static void saveCategory(String category) {
        getPreferences(Appx.context).edit().putString("APP_CATEGORY", normalizeCategory(category)).apply();
    }

    /** A new order starts without the gateway order of an earlier one. */
    public static void prepareOrderRequest() {
        getPreferences(Appx.context).edit().putString("RAZORPAY_ORDER_ID", "").apply();
    }

    /** The instalments picked for an order, as the instalment screen stored them. */
    public static String getInstallmentData() {
        return getPreferences(Appx.context).getString("SELECTED_INSTALLMENTS", "");
    }

    /** The delivery details of a book order, sent with the order. */
    public static String getOrderMetadata(SharedPreferences preferences) {
        String details = preferences.getString("SELECTED_BOOK_USER_MODEL", null);
        return details == null ? "" : details;
    }

    public static String getOrderDetails(SharedPreferences preferences) {
        return getOrderMetadata(preferences);
    }

    /** The ids of the add-ons picked for an order, comma-separated. */
    public static String getItemIds(Map<String, String> items) {
        return String.join(",", items.keySet());
    }

    public static String joinUpsellItems(Map<String, String> items) {
        return getItemIds(items);
    }

    /** The price plan picked for the order, if any. */
    public static CoursePricingPlansModel getSelectedItem() {
        return new Gson().fromJson(getPreferences(Appx.context).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
    }

    public static boolean hasSelectedItem() {
        return getSelectedItem() != null;
    }
}
