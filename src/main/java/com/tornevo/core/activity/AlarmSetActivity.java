package com.tornevo.core.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import app.listeners.AlarmSetClickListener;
import app.listeners.BaseActivity;

import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.service.TimerService;
import com.tornevo.officers_academy.R;

import java.util.Calendar;
import java.util.Locale;

import utils.AppUtils;

/**
 * The water reminder screen: the user picks a wake-up time and a sleeping time, then sets the
 * reminder (a notification every hour in between) or cancels it. The times and the
 * "WATER_REMINDER_ENABLED" flag are kept in the app's preferences.
 */
public class AlarmSetActivity extends BaseActivity {

    public SharedPreferences sharedPreferences;
    /** The wake-up time being picked or last picked. */
    public Calendar wakeUpCalendar;
    /** The sleeping time being picked or last picked. */
    public Calendar calendar;
    /** The wake-up calendar the last TimeSetListener saw (tells the two pickers apart). */
    Calendar shownWakeUpCalendar;
    public TextView wakeUpTimeText;
    public TextView sleepTimeText;

    /**
     * Takes the time chosen in a picker. Both pickers store a fresh calendar on the activity just
     * before building this listener: the wake-up picker in wakeUpCalendar, the sleeping-time picker
     * in calendar; the one that changed is the one this listener sets.
     */
    public static final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;
        private final boolean wakeUp;

        public TimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
            this.wakeUp = activity.wakeUpCalendar != activity.shownWakeUpCalendar;
            activity.shownWakeUpCalendar = activity.wakeUpCalendar;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar target = wakeUp ? activity.wakeUpCalendar : activity.calendar;
            target.set(Calendar.HOUR_OF_DAY, hourOfDay);
            target.set(Calendar.MINUTE, minute);
            target.set(Calendar.SECOND, 0);
            activity.sharedPreferences.edit().putInt(wakeUp ? "WAKE_UP_MINUTES" : "SLEEP_MINUTES", hourOfDay * 60 + minute).apply();
            activity.showTimes();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        sharedPreferences = AppUtils.getPreferences(this);
        wakeUpTimeText = findViewById(R.id.wake_up_time);
        sleepTimeText = findViewById(R.id.sleep_time);
        findViewById(R.id.wake_up_button).setOnClickListener(new AlarmSetClickListener(this, 0));
        findViewById(R.id.sleep_button).setOnClickListener(v -> pickSleepingTime());
        findViewById(R.id.set_reminder_button).setOnClickListener(v -> setAlarm(this));
        findViewById(R.id.cancel_reminder_button).setOnClickListener(new AlarmSetClickListener(this, 1));
        showTimes();
    }

    /** Opens the sleeping-time picker at the current time (12-hour mode). */
    void pickSleepingTime() {
        Calendar now = Calendar.getInstance();
        calendar = (Calendar) now.clone();
        TimePickerDialog picker = new TimePickerDialog(this, new TimeSetListener(this), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
        picker.setTitle("Select Sleeping Time");
        picker.show();
    }

    /** Shows the stored wake-up and sleeping times. */
    void showTimes() {
        wakeUpTimeText.setText(format(sharedPreferences.getInt("WAKE_UP_MINUTES", -1)));
        sleepTimeText.setText(format(sharedPreferences.getInt("SLEEP_MINUTES", -1)));
    }

    private static String format(int minutes) {
        return minutes < 0 ? "--:--" : String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** True while a service of the given class runs in this app. */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the reminder from the stored times: below API 26 an hourly AlarmManager broadcast to
     * ReminderReceiver (request code 5001), from 26 on TimerService. Both times must be chosen.
     */
    public static void setAlarm(AlarmSetActivity activity) {
        int wakeUp = activity.sharedPreferences.getInt("WAKE_UP_MINUTES", -1);
        int sleep = activity.sharedPreferences.getInt("SLEEP_MINUTES", -1);
        if (wakeUp < 0 || sleep < 0) {
            Toast.makeText(activity, "Select your waking up and sleeping times first", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).apply();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 26) {
            Intent reminderIntent = new Intent(activity.getBaseContext(), ReminderReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getBaseContext(), 5001, reminderIntent,
                    sdkInt >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            Calendar first = Calendar.getInstance();
            first.set(Calendar.HOUR_OF_DAY, wakeUp / 60);
            first.set(Calendar.MINUTE, wakeUp % 60);
            first.set(Calendar.SECOND, 0);
            if (first.before(Calendar.getInstance())) {
                first.add(Calendar.DAY_OF_MONTH, 1);
            }
            ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE))
                    .setRepeating(AlarmManager.RTC_WAKEUP, first.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
        } else {
            Intent serviceIntent = new Intent(activity.getApplicationContext(), TimerService.class);
            serviceIntent.putExtra("wake_up_minutes", wakeUp);
            serviceIntent.putExtra("sleep_minutes", sleep);
            activity.startForegroundService(serviceIntent);
        }
        Toast.makeText(activity, "Reminder set", Toast.LENGTH_SHORT).show();
    }
}
