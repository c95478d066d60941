/*
 * Handles two reminder buttons on AlarmSetActivity: action 0 opens a time picker for the wake-up
 * time, and any other action turns the reminder off. Turning off first writes false to
 * WATER_REMINDER_ENABLED. Below API 26 it then cancels the reminder broadcast alarm. From API 26
 * it stops TimerService if that service is running. Each outcome shows a toast.
 */
package app.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.service.TimerService;
import com.tornevo.officers_academy.R;

import java.util.Calendar;
import java.util.Objects;

public final class AlarmSetClickListener implements View.OnClickListener {
    public final int action;
    public final AlarmSetActivity activity;

    @Override
    public final void onClick(View view) {
        AlarmSetActivity alarmActivity;
        switch(this.action) {
            case 0:
                alarmActivity = this.activity;
                Objects.requireNonNull(alarmActivity);
                Calendar now = Calendar.getInstance();
                // wakeUpCalendar gets a copy of the current time before the picker opens, so the
                // time-set listener starts from today's date.
                alarmActivity.wakeUpCalendar = (Calendar)now.clone();
                int hour = now.get(Calendar.HOUR_OF_DAY);
                int minute = now.get(Calendar.MINUTE);
                // The picker opens at the current hour and minute; false selects the 12-hour view.
                TimePickerDialog timePickerDialog = new TimePickerDialog(alarmActivity, new AlarmSetActivity.TimeSetListener(alarmActivity), hour, minute, false);
                timePickerDialog.setTitle("Select Waking Up Time");
                timePickerDialog.show();
                break;
            default:
                alarmActivity = this.activity;
                alarmActivity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply();
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt < 26) {
                    Intent reminderIntent = new Intent(alarmActivity.getBaseContext(), ReminderReceiver.class);
                    // AlarmManager.cancel removes alarms whose pending intent matches this one, so
                    // the receiver intent and request code 5001 must equal those used when the
                    // alarm was set.
                    PendingIntent pendingIntent = sdkInt >= 31 ? PendingIntent.getBroadcast(alarmActivity.getBaseContext(), 5001, reminderIntent, 67108864) : PendingIntent.getBroadcast(alarmActivity.getBaseContext(), 5001, reminderIntent, 268435456);
                    ((AlarmManager)alarmActivity.getSystemService("alarm")).cancel(pendingIntent);

                    alarmActivity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply();
                    Toast.makeText(alarmActivity, alarmActivity.getString(R.string.reminder_cancelled), Toast.LENGTH_SHORT).show();
                } else if (alarmActivity.isServiceRunning(TimerService.class)) {
                    alarmActivity.stopService(new Intent(alarmActivity.getApplicationContext(), TimerService.class));
                    Toast.makeText(alarmActivity, R.string.reminder_cancelled, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(alarmActivity, R.string.no_reminder, Toast.LENGTH_SHORT).show();
                }
        }

    }

    public AlarmSetClickListener(AlarmSetActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
