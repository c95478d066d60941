package app.billing;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.MarketingNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import utils.AppUtils;

/**
 * Keeps the marketing reminders ("enroll/buy now" notifications for items the user has not bought)
 * in the app preferences under MARKETING_NOTIFICATIONS, and sets the alarms that post them
 * through MarketingNotificationReceiver.
 */
public final class NotificationStore {

    /** The stored list's type. */
    public static class NotificationListToken extends TypeToken<List<MarketingNotification>> {
    }

    private final Context context;
    private final SharedPreferences preferences;

    public NotificationStore(Context context) {
        this.context = context.getApplicationContext();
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

    public List<MarketingNotification> getNotifications() {
        List<MarketingNotification> list = new Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null),
                new NotificationListToken().getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void write(List<MarketingNotification> list) {
        preferences.edit().putString("MARKETING_NOTIFICATIONS", new Gson().toJson(list)).apply();
    }

    /** Adds the reminder, or replaces the one kept for the same item. */
    public void save(MarketingNotification notification) {
        List<MarketingNotification> list = getNotifications();
        list.removeIf(it -> it.getId().equals(notification.getId()) && it.getType() == notification.getType());
        list.add(notification);
        write(list);
    }

    /** Drops the item's reminders and their alarms (the user dismissed the offer). */
    public void removeNotification(String id) {
        List<MarketingNotification> list = getNotifications();
        for (MarketingNotification it : list) {
            if (it.getId().equals(id)) {
                alarmManager().cancel(pendingIntent(it));
            }
        }
        list.removeIf(it -> it.getId().equals(id));
        write(list);
    }

    /** The reminder after one due at previous: the configured frequency, in minutes, later. */
    public long getNextNotifyWhen(long previous) {
        return previous + TimeUnit.MINUTES.toMillis(Long.parseLong(AppConfig.getMarketingNotificationsFrequency()));
    }

    /** Drops the expired reminders and sets an alarm for each one that has none yet. */
    public void refresh() {
        List<MarketingNotification> list = getNotifications();
        long now = System.currentTimeMillis();
        list.removeIf(it -> it.getExpiryOn() != null && it.getExpiryOn() <= now);
        for (MarketingNotification it : list) {
            if (!it.getNotified()) {
                alarmManager().set(AlarmManager.RTC_WAKEUP, Math.max(it.getNotifyWhen(), now), pendingIntent(it));
                it.setNotified(true);
            }
        }
        write(list);
    }

    private AlarmManager alarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private PendingIntent pendingIntent(MarketingNotification notification) {
        Intent intent = new Intent().setClassName(context, "com.tornevo.core.receiver.MarketingNotificationReceiver").putExtra("notification", notification);
        return PendingIntent.getBroadcast(context, (notification.getId() + "/" + notification.getType()).hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
