/*
 * Moves the YouTube player between the screen's normal view and its fullscreen container when the
 * player library reports a fullscreen change. Enter and exit mirror each other, keeping the
 * activity's isFullscreen flag, the visibility of both views and the requested orientation in
 * step.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.tornevo.core.activity.YoutubePlayer2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * YoutubePlayer2Activity's fullscreen listener: the player's fullscreen view moves into the
 * screen's fullscreen container (landscape) and back.
 */
public final class PlayerStateListener implements FullscreenListener {
    private final YoutubePlayer2Activity activity;

    public PlayerStateListener(YoutubePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
        activity.isFullscreen = true;
        activity.binding.youtubePlayerView.setVisibility(View.GONE);
        activity.binding.fullScreenViewContainer.setVisibility(View.VISIBLE);
        // The library's own fullscreen view is added into the container, which is why the embedded
        // player is hidden above.
        activity.binding.fullScreenViewContainer.addView(fullscreenView);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onExitFullscreen() {
        activity.isFullscreen = false;
        // Removing the views first lets the next enter add the fullscreen view again; adding a
        // view that still has a parent throws IllegalStateException.
        activity.binding.fullScreenViewContainer.removeAllViews();
        activity.binding.fullScreenViewContainer.setVisibility(View.GONE);
        activity.binding.youtubePlayerView.setVisibility(View.VISIBLE);
        // UNSPECIFIED hands orientation back to the system instead of forcing portrait.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
