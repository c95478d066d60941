/*
 * Exercises YouTubePlayerUi against RecordingPlayer instead of a real player, so no video loads.
 * The UI registers its listeners on the player, and the test calls them directly to feed a
 * duration, a playing state and a current second. It then advances the main looper's clock to
 * check that the controls hide while playing and come back after a tap. Finally it moves the seek
 * bar by hand to check that the seek reaches the player.
 */
package com.tornevo.core.youtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.officers_academy.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerUiTest {

    /** A player that only records its listeners and where it was asked to seek. */
    static final class RecordingPlayer implements YouTubePlayer {
        final List<YouTubePlayerListener> listeners = new ArrayList<>();
        /**
         * Starts at -1 so that a seek which never happened fails the assertion instead of
         * matching.
         */
        float seekedTo = -1;

        public void loadVideo(String id, float start) {}
        public void cueVideo(String id, float start) {}
        public void play() {}
        public void pause() {}
        public void mute() {}
        public void unMute() {}
        public void setVolume(int volume) {}
        public void seekTo(float time) { seekedTo = time; }
        public void setPlaybackRate(PlayerConstants.PlaybackRate rate) {}
        public void toggleFullscreen() {}
        public boolean addListener(YouTubePlayerListener listener) { return listeners.add(listener); }
        public boolean removeListener(YouTubePlayerListener listener) { return listeners.remove(listener); }
    }

    @Test
    public void controlsFadeWhilePlayingReturnOnTapAndTheSeekBarFollowsThePlayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingPlayer player = new RecordingPlayer();
        YouTubePlayerUi ui = new YouTubePlayerUi(new YouTubePlayerView(activity), player);
        activity.setContentView(ui.rootView);
        View controls = ui.rootView.findViewById(R.id.controls_container);

        // Iterates over a copy, so a listener that adds or removes listeners while it is being
        // called cannot cause a ConcurrentModificationException.
        for (YouTubePlayerListener listener : new ArrayList<>(player.listeners)) {
            listener.onVideoDuration(player, 120f);
            listener.onStateChange(player, PlayerConstants.PlayerState.PLAYING);
            listener.onCurrentSecond(player, 42f);
        }
        assertEquals(120, ui.seekBar.seekBar.getMax());
        assertEquals(42, ui.seekBar.seekBar.getProgress());

        // Advances the main looper's clock by 3.5 s so that the delayed hide, scheduled once
        // playback started, has had time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(View.GONE, controls.getVisibility());

        ui.panel.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, controls.getVisibility());

        // By the end of this drag the player has been asked to seek to 60, one unit of progress
        // per second, since the bar's maximum of 120 came from the 120-second duration.
        ui.seekBar.onStartTrackingTouch(ui.seekBar.seekBar);
        ui.seekBar.seekBar.setProgress(60);
        ui.seekBar.onStopTrackingTouch(ui.seekBar.seekBar);
        assertEquals(60f, player.seekedTo, 0.01f);
    }
}
