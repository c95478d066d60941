package app.listeners;

import com.tornevo.core.activity.LivePlayer2Activity;

import java.util.Locale;

/**
 * LivePlayer2Activity's progress tick: once a second it moves the seek bar (in seconds) to the
 * YouTube player's position and shows the elapsed time, then posts itself again.
 */
public final class ProgressRunnable implements Runnable {
    public final LivePlayer2Activity activity;

    public ProgressRunnable(LivePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.youTubePlayer != null) {
            int seconds = activity.youTubePlayer.getCurrentTimeMillis() / 1000;
            activity.binding.seekBar.setProgress(seconds);
            activity.binding.elapsedText.setText(format(seconds));
        }
        if (activity.handler != null) {
            activity.handler.postDelayed(this, 1000);
        }
    }

    /** "m:ss", or "h:mm:ss" from an hour on. */
    static String format(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds) : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
