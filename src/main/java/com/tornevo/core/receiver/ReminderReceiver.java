package com.tornevo.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tornevo.officers_academy.R;

/**
 * The water reminder: below API 26 AlarmManager wakes this receiver at each reminder time
 * (request code 5001, set by AlarmSetActivity.setAlarm), and it shows the reminder notification.
 */
public class ReminderReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "WATER_REMINDER";
    public static final int NOTIFICATION_ID = 5001;

    @Override
    public void onReceive(Context context, Intent intent) {
        showReminder(context);
    }

    /** Posts the "drink water" notification. */
    public static void showReminder(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Water reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle("Water reminder")
                .setContentText("Time to drink a glass of water")
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
