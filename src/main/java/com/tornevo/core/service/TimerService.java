/*
 * onStartCommand reads the interval and waking window from the start Intent, posts the foreground
 * notification and schedules tick on the main-thread handler. tick then reposts itself every
 * interval until onDestroy removes it. The interval and window fields are shared by these methods,
 * and each start command sets them before the new schedule begins.
 */
package com.tornevo.core.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.officers_academy.R;

import java.util.Calendar;

/**
 * The water reminder from API 26 on: a foreground service started by AlarmSetActivity.setAlarm
 * that shows the reminder notification every interval (extra "interval_ms", one hour by default)
 * while the time of day lies between the wake-up and sleeping times (extras "wake_up_minutes" and
 * "sleep_minutes", minutes after midnight). Stopping the service ends the reminder.
 */
public class TimerService extends Service {

    public static final long DEFAULT_INTERVAL_MS = 60L * 60L * 1000L;
    private static final int FOREGROUND_ID = 5002;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long intervalMs = DEFAULT_INTERVAL_MS;
    private int wakeUpMinutes;
    private int sleepMinutes = 24 * 60;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Calendar now = Calendar.getInstance();
            int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            // The window may cross midnight. With wake 420 (7:00) and sleep 1320 (22:00), a time
            // of 600 is awake. With wake 1320 and sleep 420, times of 1380 and 60 are awake while
            // 600 is not.
            boolean awake = wakeUpMinutes <= sleepMinutes
                    ? minutes >= wakeUpMinutes && minutes < sleepMinutes
                    : minutes >= wakeUpMinutes || minutes < sleepMinutes;
            if (awake) {
                ReminderReceiver.showReminder(TimerService.this);
            }
            // The tick is rescheduled whether or not a reminder was shown, so the loop keeps
            // running outside the window.
            handler.postDelayed(this, intervalMs);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent keeps the field values already held.
        if (intent != null) {
            intervalMs = intent.getLongExtra("interval_ms", DEFAULT_INTERVAL_MS);
            wakeUpMinutes = intent.getIntExtra("wake_up_minutes", 0);
            sleepMinutes = intent.getIntExtra("sleep_minutes", 24 * 60);
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(ReminderReceiver.CHANNEL_ID, "Water reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        startForeground(FOREGROUND_ID, new NotificationCompat.Builder(this, ReminderReceiver.CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle("Water reminder is on")
                .build());
        // Removing the pending tick first makes a repeated start command restart the countdown
        // instead of running two loops.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, intervalMs);
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand may then receive a null Intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
