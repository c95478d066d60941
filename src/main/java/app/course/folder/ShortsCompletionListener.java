package app.course.folder;

import android.media.MediaPlayer;

/**
 * Plays a short again from the start when it ends (ShortsAdapter).
 */
public final class ShortsCompletionListener implements MediaPlayer.OnCompletionListener {

    public static final ShortsCompletionListener INSTANCE = new ShortsCompletionListener();

    private ShortsCompletionListener() {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
    }
}
