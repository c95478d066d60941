package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import utils.AppUtils;

/**
 * Keeps the marketing reminders ("enroll/buy now" notifications for items the user has not bought)
 * in the app preferences under MARKETING_NOTIFICATIONS.
 */
public final class NotificationStore {

    private final SharedPreferences preferences;

    public NotificationStore(Context context) {
        this.preferences = AppUtils.getAppPreferences(context);
    }

    /**
     * Starts the reminders for a user who has just signed up: reminders left by an earlier account
     * on this device are dropped, and the store is marked as registered for the new one.
     */
    public void register() {
        preferences.edit()
                .remove("MARKETING_NOTIFICATIONS")
                .putBoolean("MARKETING_NOTIFICATIONS_REGISTERED", true)
                .apply();
    }
}
