/*
 * Keeps the signed-in user's profile in the app's default SharedPreferences, mostly as string
 * keys, so every LoginManager sees the same data whether it comes from getInstance or the
 * constructor. saveLoginData writes the whole sign-in response in one edit, while each setter and
 * its save alias writes a single key. Getters read through get, which turns a missing key into an
 * empty string. Sign-in state, category ids, watermark text and the download folder are all
 * derived from those strings. clear signs the user out by wiping the file but keeps the device's
 * push token.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.SignInModel;

/**
 * The signed-in user, kept in the default shared preferences under the keys the backend's sign-in
 * data uses ("userid", "token", "name", "username", "cd", ...).
 */
public class LoginManager {
    public final Context context;
    private final SharedPreferences preferences;

    public LoginManager(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Builds a new object on each call; it holds no state of its own, so all instances share the
     * default preferences file.
     */
    public static LoginManager getInstance() {
        return new LoginManager(Appx.context);
    }

    /**
     * A missing key reads as "", never null, which lets isLoggedIn and the other checks call
     * isEmpty directly.
     */
    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Stores what the backend sends on sign-in. */
    public void saveLoginData(SignInModel data) {
        // All fields go into one editor and one apply, so readers never see a half-written user.
        // is_tester is stored as a boolean, so it must be read with getBoolean; getString on that
        // key throws ClassCastException.
        preferences.edit()
                .putString("userid", data.getId())
                .putString("token", data.getToken())
                .putString("name", data.getName())
                .putString("email", data.getEmail())
                .putString("phone", data.getPhone())
                .putString("username", data.getUsername())
                .putBoolean("is_tester", data.getIsTester())
                .putString("state", data.getState())
                .putString("district", data.getDistrict())
                .putString("app_category", data.getAppCategory())
                .putString("photo", data.getPhoto())
                .putString("cd", data.getCd())
                .putString("report_url", data.getReportUrl())
                .apply();
    }

    /** Signs the user out: the stored user is removed. */
    public void clear() {
        // The token is read before the edit, and the editor applies clear before the puts. The
        // push token therefore survives, while the unread count and every user key are removed.
        preferences.edit().clear().putString("device_token", getDeviceToken()).apply();
    }

    public String getUserId() {
        return get("userid");
    }

    public void setUserId(String userId) {
        put("userid", userId);
    }

    public String getToken() {
        return get("token");
    }

    public String getAccessToken() {
        return getToken();
    }

    public void setToken(String token) {
        put("token", token);
    }

    public String getName() {
        return get("name");
    }

    public void setName(String name) {
        put("name", name);
    }

    public String getEmail() {
        return get("email");
    }

    public String getEmailId() {
        return getEmail();
    }

    /** The profile photo's link (saved on sign-in, and by UserProfileViewModel when it changes). */
    public String getPhoto() {
        return get("photo");
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public String getPhone() {
        return get("phone");
    }

    public String getNumber() {
        return getPhone();
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setState(String state) {
        put("state", state);
    }

    public void setCd(String cd) {
        put("cd", cd);
    }

    public void setReportUrl(String reportUrl) {
        put("report_url", reportUrl);
    }

    public void setAppCategory(String appCategory) {
        put("app_category", appCategory);
    }

    /** The push-messaging token of this device, sent with sign-in. */
    public String getDeviceToken() {
        return get("device_token");
    }

    public void saveFcmToken(String token) {
        put("device_token", token);
    }

    public String getFireBaseToken() {
        return getDeviceToken();
    }

    public boolean isLoggedIn() {
        // Depends only on userid: true after saveLoginData with a non-empty id, false after clear.
        return !getUserId().isEmpty();
    }

    public void clearPreferences() {
        clear();
    }

    public void clearSession() {
        clear();
    }

    /** Unread notifications, counted up by the push-messaging service. */
    public int getUnreadNotificationCount() {
        // Stored as an int, so it is read with getInt and defaults to 0 when absent.
        return preferences.getInt("unreadNotification", 0);
    }

    public int getNotificationCount() {
        return getUnreadNotificationCount();
    }

    public String getProgressReportUrl() {
        return get("report_url");
    }

    /** The ids of the user's app categories, comma-separated; "-1" when none is chosen. */
    public String getCategoryIds() {
        String ids = get("app_category");
        // For example, "" gives "-1" and "3,7" is returned unchanged.
        return ids.isEmpty() ? "-1" : ids;
    }

    /** Keeps the user's app categories, sent as a JSON list such as "[3]", as comma-separated ids. */
    public void saveCategories(String json) {
        // Removes brackets, double quotes and spaces, so "[\"3\", \"7\"]" becomes "3,7" and "[3]"
        // becomes "3".
        setAppCategory(json.replaceAll("[\\[\\]\" ]", ""));
    }

    public SharedPreferences getSession() {
        return preferences;
    }

    public void saveToken(String token) {
        setToken(token);
    }

    public void saveUserId(String userId) {
        setUserId(userId);
    }

    public void saveEmail(String email) {
        setEmail(email);
    }

    public void saveName(String name) {
        setName(name);
    }

    public void savePhone(String phone) {
        setPhone(phone);
    }

    public void saveUsername(String username) {
        setUsername(username);
    }

    public void saveCd(String cd) {
        setCd(cd);
    }

    public void saveState(String state) {
        setState(state);
    }

    public void saveReportUrl(String reportUrl) {
        setReportUrl(reportUrl);
    }

    public String getUserName() {
        return getName();
    }

    public String getPhoneNumber() {
        return getPhone();
    }

    public String getAuthToken() {
        return getToken();
    }

    /** What the video watermark shows: the user's name and phone (or e-mail). */
    public String getWatermarkText() {
        // The phone is used when present, otherwise the email. trim removes the joining space, so
        // a user with only a name gets just the name, and a user with nothing stored gets "".
        return (getName() + " " + (getPhone().isEmpty() ? getEmail() : getPhone())).trim();
    }

    /** The folder the user's downloads are kept in. */
    public String getFolderName() {
        // The folder is named by the user id, so it is "" once signed out.
        return getUserId();
    }

    public String getUserData() {
        return getFolderName();
    }

    public String getUserToken() {
        return getFolderName();
    }

    public String getLoginData() {
        // Returns the category ids, not sign-in data: "-1" when no category is stored.
        return getCategoryIds();
    }
}
