package app.course.folder;

import android.media.MediaPlayer;
import android.view.View;

/**
 * When a short's video is ready (ShortsAdapter): hides the loading bar and the thumbnail of its
 * row (the merged row binding: c = loading bar, d = thumbnail) and starts playing.
 */
public final class ShortsPreparedListener implements MediaPlayer.OnPreparedListener {

    public final androidx.navigation.i_2 binding;

    public ShortsPreparedListener(androidx.navigation.i_2 binding) {
        this.binding = binding;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        binding.c.setVisibility(View.GONE);
        binding.d.setVisibility(View.GONE);
        mediaPlayer.start();
    }
}
