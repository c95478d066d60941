package fragments;

import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Starts the demo video of the Drive course detail page once its YouTube player is ready; if the
 * player cannot start, the course thumbnail is shown instead.
 */
public final class DemoVideoListener implements YouTubePlayer.OnInitializedListener {
    public final DialogHolder holder;
    public final String videoId;

    public DemoVideoListener(DialogHolder holder, String videoId) {
        this.holder = holder;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        holder.player = player;
        if (!wasRestored && videoId != null && !videoId.isEmpty()) {
            player.cueVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        holder.playerLayout.setVisibility(View.GONE);
        holder.thumbnailImage.setVisibility(View.VISIBLE);
    }
}
