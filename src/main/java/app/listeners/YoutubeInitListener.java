package app.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.tornevo.core.activity.YoutubePlayer2Activity;

/** YoutubePlayer2Activity's player listener: once the player is ready it is kept and plays the screen's video. */
public final class YoutubeInitListener extends AbstractYouTubePlayerListener {
    private final YoutubePlayer2Activity activity;

    public YoutubeInitListener(YoutubePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        activity.youtubePlayer = youTubePlayer;
        youTubePlayer.loadVideo(activity.videoId, 0f);
    }
}
