package timer;

import android.os.SystemClock;

import java.util.Locale;

/**
 * Measures how long a video was actually watched: started with the screen, paused and resumed with
 * playback, and read (in ms) when the screen closes.
 */
public class WatchTimer {
    private long startedAt;
    private long elapsedBefore;
    private boolean running;

    public synchronized void start() {
        elapsedBefore = 0;
        startedAt = SystemClock.elapsedRealtime();
        running = true;
    }

    public synchronized void pause() {
        if (running) {
            elapsedBefore += SystemClock.elapsedRealtime() - startedAt;
            running = false;
        }
    }

    public synchronized void resume() {
        if (!running) {
            startedAt = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    public synchronized void stop() {
        pause();
    }

    /** Watched time so far, in ms. */
    public synchronized long getElapsedTime() {
        return elapsedBefore + (running ? SystemClock.elapsedRealtime() - startedAt : 0);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "WatchTimer{elapsed=%d ms, running=%s}", getElapsedTime(), running);
    }
}
