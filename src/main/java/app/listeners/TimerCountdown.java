/*
 * Counts down for TimerActivity in one-second steps. Each tick writes the remaining time as
 * minutes and seconds and sets the remaining seconds on the activity's circular progress bar. On
 * finish it sets isTimerFinished, then checks that the view model and node fields were set.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.binding.PopUpDialogBinding;
import app.util.StringUtils;

import com.tornevo.core.activity.TimerActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.Objects;

public final class TimerCountdown extends CountDownTimer {
    public final TimerActivity activity;

    @Override
    public final void onFinish() {
        // The finished flag is set before the view model checks, which throw only when the view
        // model or the poll's node was never set.
        this.activity.isTimerFinished = true;
        if (this.activity.firebaseViewModel != null) {
            Objects.requireNonNull(this.activity);
            if (this.activity.firebaseNode == null) {
                StringUtils.throwUninitializedProperty("firebaseNode");
                throw null;
            }
        } else {
            StringUtils.throwUninitializedProperty("firebaseViewModel");
            throw null;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        PopUpDialogBinding binding = this.activity.binding;
        if (binding != null) {
            TextView timeText = (TextView)binding.timeText;
            // Integer division drops partial seconds, so 1999 ms shows as 1 second. For example,
            // 3,725,000 ms gives 3725 s: 125 / 60 = 2 plus 1 hour times 60 makes 62 minutes, shown
            // as 62:05. The progress bar gets 3725, a value in seconds.
            long secondsLeft = millisUntilFinished / 1000L;
            // Shows the remaining time as total minutes and seconds
            timeText.setText(String.format("%02d:%02d", secondsLeft % 3600L / 60L + secondsLeft / 3600L * 60L, secondsLeft % 60L));
            ((CircularProgressBar)binding.progressBar).setProgress(secondsLeft);
        } else {
            StringUtils.throwUninitializedProperty("binding");
            throw null;
        }
    }

    public TimerCountdown(TimerActivity activity, long millisInFuture) {
        // The tick interval is fixed at 1000 ms to match the per-second display.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }
}
