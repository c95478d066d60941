package ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * The app's click listener for a YouTube play button, made with the player and an id. 0: plays
 * the video.
 */
public final class PlayButtonListener implements View.OnClickListener {
    private final YouTubePlayer player;
    private final int id;

    public PlayButtonListener(YouTubePlayer player, int id) {
        this.player = player;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                player.play();
                break;
            default:
                throw new IllegalStateException("No click action with id " + id);
        }
    }
}
