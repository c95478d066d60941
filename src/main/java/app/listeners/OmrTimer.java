/*
 * A one-hour countdown, ticking every second, that the test activity uses as a count-up clock:
 * each tick while the activity's timerRunning flag is set adds one elapsed second and writes the
 * split values into single-element arrays shared with the caller.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.TestOmrMainActivity;

public final class OmrTimer extends CountDownTimer {

    public final TestOmrMainActivity activity;
    public final int[] hourDisplay;
    public final int[] minuteDisplay;
    public final boolean submitOnFinish;

    public OmrTimer(TestOmrMainActivity activity, int[] hourDisplay, int[] minuteDisplay, boolean submitOnFinish) {
        super(3600000, 1000);
        this.activity = activity;
        this.hourDisplay = hourDisplay;
        this.minuteDisplay = minuteDisplay;
        this.submitOnFinish = submitOnFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Count elapsed seconds — timer counts UP from 00:00
        TestOmrMainActivity activity = this.activity;
        if (activity.timerRunning) {
            activity.elapsedSeconds++;
            // Index 0 gets whole minutes and the leftover seconds; for 125 elapsed seconds that is
            // 2 and 5. Paused ticks still use up the hour.
            hourDisplay[0] = (int) activity.elapsedSeconds / 60;
            minuteDisplay[0] = (int) activity.elapsedSeconds % 60;
        }
    }

    @Override
    public void onFinish() {
        // Save the current answer and move on once the hour runs out
        if (!submitOnFinish) {
            // Runs only when submitOnFinish is false; with true the hour ends with no action.
            this.activity.testOmrViewModel.saveAndNextQuestion(this.activity);
        }
    }
}
