package utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TilesModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.billing.NotificationStore;
import app.config.AppConfig;
import app.binding.PaymentSheetBinding;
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

    /** Lists are fetched again whenever the network is there; offline, the cached ones are shown. */
    public static boolean isRefreshRequired() {
        return isOnline(Appx.context);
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

    /** Opens the link in the browser; an empty link does nothing. */
    public static void launch(Context context, String url) {
        if (!isNullOrEmpty(url)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Opens the link in the app's web page screen. */
    public static void openUrlInApp(String url, Context context) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("is_notification", false));
    }

    /** Opens a WhatsApp link in WhatsApp, or wherever links open when it isn't installed. */
    public static void openWhatsApp(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.whatsapp");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, "No app can open this link", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** A price as the app shows it, "₹ 499"; whole amounts have no decimals. */
    public static String formatAmount(double amount) {
        return "\u20B9 " + (amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount));
    }

    public static String formatPrice(String price) {
        return "\u20B9 " + price;
    }

    /** Whether any class of the list is a recording (not live or upcoming). */
    public static boolean hasRecordedClasses(List<? extends FreeClassModel> classes) {
        if (classes == null) {
            return false;
        }
        for (FreeClassModel freeClass : classes) {
            if ("0".equals(freeClass.getLive_status())) {
                return true;
            }
        }
        return false;
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Keeps a reminder for the item the user opened the payment sheet of: it is notified after the
     * configured delay and offered on the home screen until it expires.
     */
    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        MarketingNotification notification = new MarketingNotification(model.getId(), model.getTitle(), model.getImage(),
                model.getType(), AppConfig.getUnpurchasedSliderExpiryMillis());
        notification.setNotifyWhen(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(AppConfig.getMarketingNotificationsDelayMins()));
        NotificationStore store = new NotificationStore(context);
        store.save(notification);
        store.refresh();
    }

    /** Fills the payment sheet with the item's title, price and picture. */
    public static void bindPaymentDetails(PaymentSheetBinding binding, PaymentDetailsModel details, String title, double price) {
        binding.title.setText(title);
        binding.price.setText(formatAmount(price));
        if (details != null && !isNullOrEmpty(details.getPriceWithoutGst())) {
            binding.priceText.setText(details.getPriceWithoutGst());
        }
        if (details != null && !isNullOrEmpty(details.getImage())) {
            Glide.with(binding.image).load(details.getImage()).into(binding.image);
        }
    }

    /** A second payment button, and hiding the first, are settings the backend doesn't send here. */
    public static boolean isSecondaryPaymentEnabled() {
        return false;
    }

    public static boolean isDirectPaymentDisabled() {
        return false;
    }

    /** What a screen is given after a purchase: the extras it was opened with. */
    public static Object getTransactionSuccessData(Activity activity) {
        return activity.getIntent().getExtras();
    }

    public static Object getRefreshData(Activity activity) {
        return getTransactionSuccessData(activity);
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.isEmpty();
    }

    /** The list shows its first item and can't scroll further back. */
    public static boolean isAtTop(RecyclerView list) {
        return !list.canScrollVertically(-1);
    }

    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(storagePermission());
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static List<String> getPlaybackSpeeds() {
        return Arrays.asList("0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x");
    }

    public static boolean isEmptyText(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isTextEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isMapEmpty(Map<?, ?> values) {
        return isNullOrEmpty(values);
    }

    public static boolean isEmptyMap(Map<?, ?> values) {
        return isNullOrEmpty(values);
    }

    public static String getOrderExtras(SharedPreferences preferences) {
        return getOrderMetadata(preferences);
    }

    /** The keys joined by commas (the upsell item ids of an order). */
    public static String joinKeys(Map<?, ?> items) {
        return android.text.TextUtils.join(",", items.keySet());
    }

    public static String getUpsellItems(Map<String, String> items) {
        return getItemIds(items);
    }

    /** True when the user's study pass is the one being bought from. */
    public static boolean isStudyPassSelected() {
        return getSelectedStudyPass() != null;
    }

    /** True when the app works as a linked course's app, against that course's own API. */
    public static boolean isSubAppMode() {
        return isLinkedCourse();
    }

    public static CourseModel getSubAppConfig() {
        return getLinkedCourse();
    }

    /** No restricted (kids) mode is configured in this app. */
    public static boolean isRestrictedMode() {
        return false;
    }

    /** True when examCategory is category, or a comma-separated list holding it (case ignored). */
    public static boolean matchesCategory(String examCategory, String category) {
        if (examCategory == null || category == null) {
            return false;
        }
        for (String entry : examCategory.split(",")) {
            if (entry.trim().equalsIgnoreCase(category.trim())) {
                return true;
            }
        }
        return false;
    }

    /** The main screen, on top of a cleared back stack (after a purchase). */
    public static Intent getHomeIntent(Activity activity) {
        return new Intent().setClassName(activity, "com.tornevo.core.activity.MainActivity")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getNextScreen(Activity activity) {
        return getHomeIntent(activity);
    }

    public static Intent getHomeRoute(Activity activity) {
        return getHomeIntent(activity);
    }

    public static Object getReloadTask(Activity activity) {
        return getRefreshData(activity);
    }

    /** The course with its book: both prices added. */
    public static String getCoursePriceWithBook(CourseModel course) {
        return String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(course.getBookModel().getPrice()));
    }

    public static String getBookOrderAmount(CourseModel course) {
        return getCoursePriceWithBook(course);
    }

    public static String getBookAmount(CourseModel course) {
        return getCoursePriceWithBook(course);
    }

    /** The course price with the chosen upsell items' prices added. */
    public static String getUpsellPrice(CourseModel course, Map<?, ?> selected) {
        int total = Integer.parseInt(course.getPrice());
        if (selected != null) {
            for (Object price : selected.values()) {
                total += Integer.parseInt(String.valueOf(price));
            }
        }
        return String.valueOf(total);
    }

    public static String buildPaymentTitle(CourseModel course, Map<?, ?> selected) {
        return getUpsellPrice(course, selected);
    }

    public static boolean hasStudyMaterial(CourseModel course) {
        return course.getStudyMaterial() != null && !isNullOrEmpty(course.getStudyMaterial().getTitle());
    }

    public static boolean hasBook(CourseModel course) {
        return !isNullOrEmpty(course.getBookId()) && !"0".equals(course.getBookId()) && course.getBookModel() != null;
    }

    public static void setPaymentDetails(PaymentSheetBinding binding, PaymentDetailsModel details, String title, double price) {
        bindPaymentDetails(binding, details, title, price);
    }

    public static void setupPaymentSheet(PaymentSheetBinding binding, PaymentDetailsModel details, String title, double price) {
        bindPaymentDetails(binding, details, title, price);
    }

    public static void bindPaymentSheet(PaymentSheetBinding binding, PaymentDetailsModel details, String title, double price) {
        bindPaymentDetails(binding, details, title, price);
    }

    public static boolean isOtherPaymentEnabled() {
        return isSecondaryPaymentEnabled();
    }

    public static boolean isAlternatePaymentEnabled() {
        return isSecondaryPaymentEnabled();
    }

    public static boolean isPayButtonHidden() {
        return isDirectPaymentDisabled();
    }

    public static boolean isFullPaymentDisabled() {
        return isDirectPaymentDisabled();
    }

    public static int getTabLayoutWidth(com.google.android.material.tabs.TabLayout tabs) {
        return tabs.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getCourseTitle(CourseModel course) {
        return course == null ? "" : course.getCourseName();
    }

    /** The player's resize mode: fit. */
    public static int getDefaultResizeMode() {
        return 0;
    }

    public static boolean isValidEmail(String value) {
        return !isNullOrEmpty(value) && android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    public static boolean isValidUrl(String url) {
        return url != null && android.webkit.URLUtil.isValidUrl(url);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void shareText(Activity activity, String text) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
    }

    /** Shows the image at url full size in an app that can open it. */
    public static void getBitmapFromUrl(String url, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(activity, "No app can open this image", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The picture as a JPEG, Base64-encoded. */
    public static String bitmapToBase64(android.graphics.Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.DEFAULT);
    }

    public static String encodeBitmap(android.graphics.Bitmap bitmap) {
        return bitmapToBase64(bitmap);
    }

    /** Capitalises each word: "rahul kumar" becomes "Rahul Kumar". */
    public static String formatName(String name) {
        StringBuilder out = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                out.append(out.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return out.toString();
    }

    /** The theme of the tiles the app was configured with, "" when none is stored. */
    public static String getTileMode(SharedPreferences tilePreferences) {
        TilesModel tiles = new Gson().fromJson(tilePreferences.getString("TILES_CONFIG", null), TilesModel.class);
        return tiles == null || tiles.getTheme() == null ? "" : tiles.getTheme();
    }

    /** "3,7" gives [3, 7]; "" gives []. */
    public static List<Integer> parseIds(String ids) {
        List<Integer> out = new java.util.ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(Integer.parseInt(id.trim()));
            }
        }
        return out;
    }

    public static List<Integer> getSelectedCategoryIds(SharedPreferences session) {
        return parseIds(getSelectedCategoryId(session));
    }

    public static String getSelectedCategoryId(SharedPreferences session) {
        return session.getString("app_category", "");
    }

    public static boolean isCategorySelected(SharedPreferences session, List<com.tornevo.core.model.AppCategoryDataModel> categories) {
        if (categories != null) {
            for (com.tornevo.core.model.AppCategoryDataModel category : categories) {
                if (matchesCategory(getSelectedCategoryId(session), category.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void saveSelectedCategory(String categoryId) {
        util.LoginManager.getInstance().setAppCategory(categoryId);
    }

    /** The key a protected PDF is opened with: none unless the PDF is encrypted. */
    public static String getEncryptionKey(String isEncrypted) {
        return "1".equals(isEncrypted) ? getPreferences(Appx.context).getString("PDF_KEY", "") : "";
    }

    /** The study pass is offered only when the app is configured with one. */
    public static boolean isStudyPassEnabled() {
        return getSelectedStudyPass() != null;
    }

    /** The thumbnail of a YouTube video, from its link or id; "" for other links. */
    public static String getThumbnailFromLink(String link) {
        if (isNullOrEmpty(link)) {
            return "";
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:v=|youtu\\.be/|embed/|shorts/|^)([A-Za-z0-9_-]{11})(?:[?&#].*)?$").matcher(link.trim());
        return m.find() ? "https://img.youtube.com/vi/" + m.group(1) + "/hqdefault.jpg" : "";
    }

    public static SharedPreferences getPrefs(Context context) {
        return getSharedPreferences(context);
    }

    /** Dials the institute's phone link, or says there is none. */
    public static void callSupport(Activity activity, List<com.tornevo.core.model.SocialLinksModel> links) {
        if (links != null) {
            for (com.tornevo.core.model.SocialLinksModel link : links) {
                if (com.tornevo.core.model.SocialLinksType.PHONE.getType().equalsIgnoreCase(link.getType())) {
                    String number = link.getUrl().startsWith("tel:") ? link.getUrl() : "tel:" + link.getUrl();
                    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(number)));
                    return;
                }
            }
        }
        android.widget.Toast.makeText(activity, "No contact number", android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Cuts a long text to maxLines and ends it with expandText, a link that shows the whole text;
     * when viewMore, a tap on the whole text shortens it again.
     */
    public static void makeTextViewResizable(android.widget.TextView view, int maxLines, String expandText, boolean viewMore) {
        CharSequence full = view.getTag() == null ? view.getText().toString() : (CharSequence) view.getTag();
        view.setTag(full);
        view.post(() -> {
            if (view.getLayout() == null || view.getLineCount() <= maxLines) {
                return;
            }
            int end = view.getLayout().getLineEnd(maxLines - 1);
            String shortText = full.subSequence(0, Math.max(0, end - expandText.length() - 1)) + " " + expandText;
            android.text.SpannableString text = new android.text.SpannableString(shortText);
            text.setSpan(new android.text.style.ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    view.setMaxLines(Integer.MAX_VALUE);
                    view.setText(full);
                    if (viewMore) {
                        view.setOnClickListener(v -> makeTextViewResizable(view, maxLines, expandText, true));
                    }
                }
            }, shortText.length() - expandText.length(), shortText.length(), 0);
            view.setText(text);
            view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        });
    }

    public static String formatTitle(String title) {
        return title == null ? "" : title.trim();
    }

    public static String getResString(int resId) {
        return getString(resId);
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    public static String formatUserName(String name) {
        return formatName(name);
    }

    /** Opens the link in an app that can; a missing link or app is said in a toast. */
    public static void openLink(String url, Context context) {
        openLink(url, context, null);
    }

    private static void openLink(String url, Context context, String app) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (app != null && isPackageInstalled(context, app)) {
                intent.setPackage(app);
            }
            context.startActivity(intent);
        } catch (RuntimeException e) {
            android.widget.Toast.makeText(context, "Link not available", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public static void openTelegram(String url, Context context) {
        openLink(url, context, "org.telegram.messenger");
    }

    public static void launchWithMessage(Context context, String url) {
        openLink(url, context);
    }

    /** Opens the mail app. */
    public static void launchScreen(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, "No App Found", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The tiles in their configured order. */
    public static List<com.tornevo.core.model.TileModel> toTileItems(List<com.tornevo.core.model.TileModel> tiles) {
        List<com.tornevo.core.model.TileModel> items = new java.util.ArrayList<>();
        if (tiles != null) {
            for (com.tornevo.core.model.TileModel tile : tiles) {
                if (tile != null) {
                    items.add(tile);
                }
            }
        }
        items.sort(java.util.Comparator.comparingInt(com.tornevo.core.model.TileModel::getPosition));
        return items;
    }

    public static void launchPermission(ActivityResultLauncher<String> launcher) {
        requestStoragePermission(launcher);
    }

    public static String getUpSellPrice(CourseModel course, Map<?, ?> selected) {
        return getUpsellPrice(course, selected);
    }

    /** Recent classes on the home screen are normal courses, never folder-wise ones. */
    public static boolean getUserKey(String userId) {
        return false;
    }

    public static boolean isGuestUser() {
        return util.LoginManager.getInstance().getUserId().isEmpty();
    }

    /** Oldest first. */
    public static void sortChats(List<com.tornevo.core.model.LiveChatModel> chats) {
        chats.sort(java.util.Comparator.comparingDouble(chat -> ((Number) chat.getPostedAt()).doubleValue()));
    }

    /** A chat or comment box takes at most 500 characters. */
    public static android.text.InputFilter[] getInputFilters() {
        return new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(500)};
    }

    /** A countdown as "mm:ss", or "h:mm:ss" from an hour on. */
    public static String formatTime(int seconds) {
        return seconds >= 3600 ? String.format(Locale.ENGLISH, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
                : String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTimer(int seconds) {
        return formatTime(seconds);
    }

    public static String formatSeconds(int seconds) {
        return formatTime(seconds);
    }

    /** The settings have no limit on video views, so playback never waits for a permission. */
    public static boolean isConfigurationValid(ConfigurationModel configuration) {
        return false;
    }

    public static boolean isVideoLimitEnabled(ConfigurationModel configuration) {
        return isConfigurationValid(configuration);
    }

    public static boolean requiresVideoPermission(ConfigurationModel configuration) {
        return isConfigurationValid(configuration);
    }

    public static boolean isVideoPermissionEnabled(ConfigurationModel configuration) {
        return isConfigurationValid(configuration);
    }

    /** The 11-character id of a YouTube watch, youtu.be, embed or live link; "" when there is none. */
    public static String getYoutubeVideoId(String url) {
        if (isNullOrEmpty(url)) {
            return "";
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:v=|youtu\\.be/|embed/|live/|shorts/|^)([A-Za-z0-9_-]{11})(?:[?&#/].*)?$").matcher(url.trim());
        return m.find() ? m.group(1) : "";
    }

    public static String extractVideoId(String url) {
        return getYoutubeVideoId(url);
    }

    /** "100 MB" in bytes (KB, MB and GB count by 1024). */
    public static long parseSize(String size) {
        String[] parts = size.trim().toUpperCase(Locale.ENGLISH).split("\\s+");
        double value = Double.parseDouble(parts[0]);
        String unit = parts.length > 1 ? parts[1] : "B";
        int power = unit.startsWith("G") ? 3 : unit.startsWith("M") ? 2 : unit.startsWith("K") ? 1 : 0;
        return (long) (value * Math.pow(1024, power));
    }

    private static String completedKey(com.tornevo.core.model.AllRecordModel record, boolean isFolder) {
        return record.getId() + (isFolder ? "_f" : "");
    }

    /** Videos the user marked as watched, kept per user. */
    public static boolean isVideoCompleted(com.tornevo.core.model.AllRecordModel record, Context context, boolean isFolder) {
        return getPreferences(context).getStringSet("COMPLETED_VIDEOS_" + util.LoginManager.getInstance().getUserId(), java.util.Collections.emptySet())
                .contains(completedKey(record, isFolder));
    }

    public static void markVideoCompleted(com.tornevo.core.model.AllRecordModel record, Context context, boolean isFolder) {
        String key = "COMPLETED_VIDEOS_" + util.LoginManager.getInstance().getUserId();
        java.util.Set<String> done = new java.util.HashSet<>(getPreferences(context).getStringSet(key, java.util.Collections.emptySet()));
        done.add(completedKey(record, isFolder));
        getPreferences(context).edit().putStringSet(key, done).apply();
    }

    public static List<String> getSpeedOptions() {
        return getPlaybackSpeeds();
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Full screen on a phone fills the screen (AspectRatioFrameLayout.RESIZE_MODE_FILL). */
    public static int getResizeMode() {
        return 3;
    }

    public static String toCourseJson(CourseModel course) {
        return course == null ? "" : new Gson().toJson(course);
    }

    /** Where downloads of that folder are kept. */
    public static String getDownloadFolder(String folderName, Context context) {
        File folder = new File(getStorageDirectory(context), folderName);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    public static boolean isPlayBillingEnabled() {
        return isSecondaryPaymentEnabled();
    }

    public static boolean isPlayBillingOnly() {
        return isDirectPaymentDisabled();
    }

    public static double roundOff(double value) {
        return round(value);
    }

    public static String formatQuestionText(String html) {
        return html == null ? "" : html;
    }

    public static boolean useV2Api() {
        return isNewApiEnabled();
    }

    public static android.widget.ArrayAdapter<String> createSpinnerAdapter(Context context, List<String> items, int itemLayout, int dropDownLayout) {
        android.widget.ArrayAdapter<String> adapter = new android.widget.ArrayAdapter<>(context, itemLayout, items);
        adapter.setDropDownViewResource(dropDownLayout);
        return adapter;
    }

    public static String toMathText(String text) {
        return text == null ? "" : text;
    }

    /** Opens the first of the institute's social links that has an address. */
    public static void openSocialLinks(Activity activity, List<com.tornevo.core.model.SocialLinksModel> links) {
        if (links != null) {
            for (com.tornevo.core.model.SocialLinksModel link : links) {
                if (!isNullOrEmpty(link.getUrl())) {
                    launch(activity, link.getUrl());
                    return;
                }
            }
        }
    }

    /** Which tabs a purchased course shows, from the settings and whether it was bought. */
    public static com.tornevo.core.model.PurchasedTabOrderingClass getTabOrdering(String testId, String purchased, CourseModel course) {
        boolean bought = "1".equals(purchased);
        com.tornevo.core.model.PurchasedTabOrderingClass tabs = new com.tornevo.core.model.PurchasedTabOrderingClass();
        tabs.setLiveAndUpcoming(true);
        tabs.setTest(!isNullOrEmpty(testId) && !"0".equals(testId));
        tabs.setTelegram(bought && AppConfig.isTelegramTabEnabled());
        tabs.setAllDoubts(bought && AppConfig.isPaidAllDoubts());
        tabs.setMyDoubts(bought && AppConfig.isPaidMyDoubts());
        tabs.setDemoAsFirst("0".equals(purchased) && AppConfig.isPaidDemo());
        tabs.setFeed(AppConfig.isPaidFeed());
        tabs.setLiveDoubts(AppConfig.isPaidLiveDoubts());
        tabs.setQuiz(AppConfig.isPaidCourseQuizEnabled());
        tabs.setOnlyUpcoming(AppConfig.isOnlyUpcomingTabEnabled());
        tabs.setRecordedUpcoming(AppConfig.isPaidCourseRecordedUpcoming());
        tabs.setWeb(!isNullOrEmpty(AppConfig.getCourseWebTabUrl()));
        return tabs;
    }

    public static Intent getPurchaseSuccessData(Activity activity) {
        return getHomeRoute(activity);
    }

    public static String getCourseAmount(CourseModel course) {
        return getBookAmount(course);
    }

    public static String getMapKeys(Map<?, ?> items) {
        return joinKeys(items);
    }

    public static String getKeys(Map<?, ?> items) {
        return joinKeys(items);
    }

    public static void setPaymentSheetDetails(PaymentSheetBinding binding, PaymentDetailsModel details, String title, double price) {
        bindPaymentDetails(binding, details, title, price);
    }

    public static boolean isYouTubeUrl(String url) {
        return url != null && (url.contains("youtube.com") || url.contains("youtu.be"));
    }

    /** "40% off" from the list price and the price, "" when either is not a whole number. */
    public static String getDiscountText(String mrp, String price) {
        try {
            int listPrice = Integer.parseInt(mrp.trim());
            return listPrice <= 0 ? "" : Math.round((listPrice - Integer.parseInt(price.trim())) * 100f / listPrice) + "% off";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The price to show: with GST, or the price without it when the screen shows that and it is known. */
    public static String getDisplayPrice(String price, String priceWithoutGst, boolean withGst) {
        return withGst || isNullOrEmpty(priceWithoutGst) ? price : priceWithoutGst;
    }

    public static String priceWithGst(String price, String priceWithoutGst, boolean withGst) {
        return getDisplayPrice(price, priceWithoutGst, withGst);
    }

    // The settings have none of these payment-sheet options or a premium plan; they stay off.
    public static boolean isWalletEnabled() {
        return false;
    }

    public static boolean isContinueButtonHidden() {
        return false;
    }

    public static boolean isHelpEnabled() {
        return false;
    }

    public static boolean isPaymentDisabled() {
        return false;
    }

    public static boolean isPremiumUser() {
        return false;
    }

    public static int getTabMinWidth(com.google.android.material.tabs.TabLayout tabs) {
        return getTabLayoutWidth(tabs);
    }

    public static String getYoutubeThumbnail(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    private static int resolution(String quality) {
        String digits = quality == null ? "" : quality.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The qualities, highest first. */
    public static List<com.tornevo.core.model.QualityModel> sortQualities(List<com.tornevo.core.model.QualityModel> qualities) {
        List<com.tornevo.core.model.QualityModel> sorted = new java.util.ArrayList<>(qualities);
        sorted.sort((a, b) -> resolution(b.getQuality()) - resolution(a.getQuality()));
        return sorted;
    }

    public static void saveQualities(List<com.tornevo.core.model.QualityModel> qualities) {
        // Stored as the player reads them: a name and a URL each.
        List<com.tornevo.core.model.CustomQualityModel> stored = new java.util.ArrayList<>();
        for (com.tornevo.core.model.QualityModel quality : qualities) {
            stored.add(new com.tornevo.core.model.CustomQualityModel(quality.getQuality(), quality.getPath()));
        }
        getPreferences(Appx.context).edit().putString("VIDEO_QUALITIES", new Gson().toJson(stored)).apply();
    }

    public static List<com.tornevo.core.model.QualityModel> toQualityModels(List<com.tornevo.core.model.HlsQualityModel> streams) {
        List<com.tornevo.core.model.QualityModel> qualities = new java.util.ArrayList<>();
        for (com.tornevo.core.model.HlsQualityModel stream : streams) {
            qualities.add(new com.tornevo.core.model.QualityModel("", stream.getUrl(), "", stream.getRes() + "p", "", ""));
        }
        return qualities;
    }

    /** The quality the user picked last when the video has it, else the first. */
    public static com.tornevo.core.model.QualityModel getUserQualityModel(List<com.tornevo.core.model.QualityModel> qualities) {
        String picked = getPreferences(Appx.context).getString("SELECTED_QUALITY", "");
        for (com.tornevo.core.model.QualityModel quality : qualities) {
            if (picked.equals(quality.getQuality())) {
                return quality;
            }
        }
        return qualities.isEmpty() ? null : qualities.get(0);
    }

    public static void saveSelectedQuality(String quality) {
        getPreferences(Appx.context).edit().putString("SELECTED_QUALITY", quality).apply();
    }

    /** The stream of the highest resolution. */
    public static String getBestHlsUrl(List<com.tornevo.core.model.HlsQualityModel> streams) {
        com.tornevo.core.model.HlsQualityModel best = null;
        for (com.tornevo.core.model.HlsQualityModel stream : streams) {
            if (best == null || stream.getRes() > best.getRes()) {
                best = stream;
            }
        }
        return best == null ? "" : best.getUrl();
    }

    /** The stream URLs of an HLS master playlist, in order. */
    public static List<String> parseStreamUrls(String playlist) {
        List<String> urls = new java.util.ArrayList<>();
        for (String line : playlist.split("\n")) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                urls.add(line.trim());
            }
        }
        return urls;
    }

    public static String getStringById(int resId) {
        return getString(resId);
    }

    public static String getText(int resId) {
        return getString(resId);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time that has passed (or can't be read). */
    public static boolean isDatePassed(String dateTime) {
        return isDatePassed(dateTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH));
    }

    public static void loadThumbnail(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static String getAmount(CourseModel course) {
        return course.getPrice();
    }

    public static boolean isPaymentAlertEnabled() {
        return isSecondaryPaymentEnabled();
    }

    public static boolean isExtraPaymentOptionEnabled() {
        return isSecondaryPaymentEnabled();
    }

    public static boolean isDiscountHidden() {
        return isDirectPaymentDisabled();
    }

    /** What the host screen gets after a purchase (the screen's own extras). */
    public static Object getUserDetails(Context context) {
        return context instanceof Activity ? getRefreshData((Activity) context) : null;
    }

    public static Object getUserState(Context context) {
        return getUserDetails(context);
    }

    public static boolean isLastItemVisible(RecyclerView list) {
        return !list.canScrollVertically(1);
    }

    public static boolean isScrolledToEnd(RecyclerView list) {
        return isLastItemVisible(list);
    }

    public static int defaultResizeMode() {
        return getResizeMode();
    }

    public static int getPlayerResizeMode() {
        return getResizeMode();
    }

    /** Where a PDF downloaded for that user is kept. */
    public static String getSavedValue(String key, Context context) {
        return getDownloadFolder(key, context);
    }

    public static String getCourseKind(CourseModel course) {
        return getCourseTitle(course);
    }

    /** The user's app categories, as the category update sends the old ones. */
    public static String auth(String loginData) {
        return loginData;
    }

    public static boolean isLinkedApp() {
        return isLinkedCourse();
    }

    public static String getLinkedAppApiUrl() {
        return getLinkedCourseApiUrl();
    }

    /** True when the course being played is a folder-wise one (set when it is opened from a folder). */
    public static boolean isFolderWiseCourse(SharedPreferences tilePreferences) {
        return getPreferences(Appx.context).getBoolean("IS_FOLDER", false);
    }

    // The result callbacks of the doubt screen's launchers (the work is in DoubtActivityResultCallback).
    public static androidx.activity.result.ActivityResultCallback<Boolean> actionCameraListener(app.fragments.CustomDoubtExpandedFragment fragment) {
        return new app.callbacks.DoubtActivityResultCallback<>(fragment, 15);
    }

    public static androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> cameraListener(app.fragments.CustomDoubtExpandedFragment fragment) {
        return new app.callbacks.DoubtActivityResultCallback<>(fragment, 16);
    }

    public static androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> actionDocumentListener(app.fragments.CustomDoubtExpandedFragment fragment) {
        return new app.callbacks.DoubtActivityResultCallback<>(fragment, 17);
    }

    public static androidx.activity.result.ActivityResultCallback<Boolean> takePictureListener(app.fragments.CustomDoubtExpandedFragment fragment) {
        return new app.callbacks.DoubtActivityResultCallback<>(fragment, 18);
    }

    public static View.OnClickListener uploadImage(Activity activity, app.fragments.CustomDoubtExpandedFragment fragment) {
        return v -> fragment.pickAttachment("image/*");
    }

    /** Where the signed-in user's downloads are kept (the first argument names who asks). */
    public static String getDownloadPath(Object owner, Context context) {
        return getDownloadFolder(util.LoginManager.getInstance().getFolderName(), context);
    }

    public static String formatUserData(Object userData, Context context) {
        return getDownloadPath(userData, context);
    }

    public static String getDeviceInfo(Object deviceId, Context context) {
        return getDownloadPath(deviceId, context);
    }

    public static String getUserId(Object checks, Context context) {
        return getDownloadPath(checks, context);
    }

    public static String getCourseData(CourseModel course) {
        return toCourseJson(course);
    }

    public static String getCourseName(CourseModel course) {
        return toCourseJson(course);
    }

    public static String getYoutubeVideoIdFromUrl(String url) {
        return getYoutubeVideoId(url);
    }

    public static List<String> getVideoSpeeds() {
        return getPlaybackSpeeds();
    }

    public static List<String> getSpinnerItems() {
        return getPlaybackSpeeds();
    }

    public static int getLandscapeResizeMode() {
        return getResizeMode();
    }

    public static boolean isDateValid(String dateTime) {
        return isDatePassed(dateTime);
    }

    public static String thumbnailFromFileLink(String link) {
        return getThumbnailFromLink(link);
    }

    public static boolean isFolderCourse(Object courseData) {
        return isFolderWiseCourse(null);
    }

    public static String getCurrentInstallmentId() {
        return getInstallmentData();
    }

    public static void setupPaymentDialog(PaymentSheetBinding binding, PaymentDetailsModel details, String title, double price) {
        bindPaymentDetails(binding, details, title, price);
    }

    public static boolean isPaymentButtonHidden() {
        return isPayButtonHidden();
    }

    public static boolean showSecondaryPayment() {
        return isSecondaryPaymentEnabled();
    }

    public static boolean hidePrimaryPayment() {
        return isDirectPaymentDisabled();
    }

    public static Object getPurchaseEventData(Activity activity) {
        return getTransactionSuccessData(activity);
    }

    public static Intent getPostPurchaseTarget(Activity activity) {
        return getHomeIntent(activity);
    }

    public static Intent getHomeTarget(Activity activity) {
        return getHomeIntent(activity);
    }

    public static String getAmountWithBook(CourseModel course) {
        return getCoursePriceWithBook(course);
    }

    public static String getUpSellItemIds(Map<String, String> items) {
        return getItemIds(items);
    }

    /** The password a protected PDF is downloaded with, as the app stored it. */
    public static String getPdfPassword() {
        return getPreferences(Appx.context).getString("PDF_PASSWORD", "");
    }

    /** The link without its "&save_flag..." tail. */
    public static String stripSaveFlag(String url) {
        return url.substring(0, url.indexOf("&save_flag"));
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** A new, empty photo file in the cache (the FileProvider shares the cache). */
    public static File createImageFile(Context context) throws java.io.IOException {
        return File.createTempFile("photo_", ".jpg", context.getCacheDir());
    }
}
