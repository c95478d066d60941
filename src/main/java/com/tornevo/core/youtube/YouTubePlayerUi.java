/*
 * Builds a custom control overlay for a YouTube player: the constructor inflates
 * custom_youtube_player_ui, looks up its views and connects them to the player. It adds three
 * player listeners: the seek bar, the fade helper on the controls container, and an inline state
 * listener. The state listener keeps isPlaying, the play button, the progress bar and the panel in
 * line with player state. The click listeners on the panel, play button, fullscreen and menu
 * buttons read the shared flags and clickListener at click time, so the constructor sets those
 * fields before wiring the clicks.
 */
package com.tornevo.core.youtube;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import androidx.core.content.ContextCompat;

import com.tornevo.core.view.YouTubePlayerSeekBar;
import com.tornevo.officers_academy.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.listeners.StudyMaterialClickListener;

public final class YouTubePlayerUi extends AbstractYouTubePlayerListener {
    public final ImageView customLeftButton;
    public final ImageView customRightButton;
    /**
     * Read by ControlsClickListener when the menu button is clicked, so replacing it changes menu
     * handling without rewiring the button.
     */
    public CustomClickListener clickListener;
    public final YouTubeFadeListener fadeHelper;
    public final ImageView fullscreenButton;
    /**
     * Flipped by ToggleClickListener kind 0; it starts false, so the first toggle expands the
     * player view.
     */
    public boolean isFullscreen;
    /**
     * Written by the inline state listener and read by the play button handler to choose between
     * pause and play.
     */
    public boolean isPlaying;
    /**
     * When true, state changes also show or hide the play button; when false, its visibility is
     * left alone.
     */
    public boolean keepPlayButton;
    public final ImageView menuButton;
    public final View panel;
    public final ImageView playPauseButton;
    public final YouTubePlayerView playerView;
    public final ProgressBar progressBar;
    public final View rootView;
    public final YouTubePlayerSeekBar seekBar;
    public TrackerList trackers;
    public final YouTubePlayer youTubePlayer;
    public View.OnClickListener youtubeClickListener;
    public final ImageView youtubeButton;

    public YouTubePlayerUi(YouTubePlayerView youTubePlayerView, YouTubePlayer youTubePlayer) {
        // Only youTubePlayer is null-checked; youTubePlayerView is dereferenced for its Context
        // right away, so a null view fails with NullPointerException.
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.playerView = youTubePlayerView;
        this.youTubePlayer = youTubePlayer;
        // Inflated without a parent and kept in rootView; each lookup below searches this tree,
        // and checkNotNullExpressionValue throws if an id is missing from the layout.
        View inflate = View.inflate(youTubePlayerView.getContext(), R.layout.custom_youtube_player_ui, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.rootView = inflate;
        Context context = youTubePlayerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.trackers = new TrackerList(context);
        View findViewById = inflate.findViewById(R.id.panel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.panel = findViewById;
        // The controls container is the view the fade helper animates, so panel clicks and
        // playback states fade it.
        View findViewById2 = inflate.findViewById(R.id.controls_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        View findViewById3 = inflate.findViewById(R.id.extra_views_container);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        LinearLayout linearLayout = (LinearLayout) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.video_title);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        TextView textView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.live_video_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        TextView textView2 = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.progressBar = (ProgressBar) findViewById6;
        View findViewById7 = inflate.findViewById(R.id.menu_button);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.menuButton = (ImageView) findViewById7;
        View findViewById8 = inflate.findViewById(R.id.play_pause_button);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.playPauseButton = (ImageView) findViewById8;
        View findViewById9 = inflate.findViewById(R.id.youtube_button);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.youtubeButton = (ImageView) findViewById9;
        View findViewById10 = inflate.findViewById(R.id.fullscreen_button);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.fullscreenButton = (ImageView) findViewById10;
        View findViewById11 = inflate.findViewById(R.id.custom_action_left_button);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.customLeftButton = (ImageView) findViewById11;
        View findViewById12 = inflate.findViewById(R.id.custom_action_right_button);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.customRightButton = (ImageView) findViewById12;
        View findViewById13 = inflate.findViewById(R.id.youtube_player_seekbar);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.seekBar = (YouTubePlayerSeekBar) findViewById13;
        this.fadeHelper = new YouTubeFadeListener(findViewById2);
        this.keepPlayButton = true;
        // Inline listener for video ids and state changes; it is kept local and reached only
        // through the player's listener list.
        AbstractYouTubePlayerListener stateListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // setOnClickListener replaces the previous listener, so the YouTube button always
                // carries the latest video id.
                YouTubePlayerUi.this.youtubeButton.setOnClickListener(new StudyMaterialClickListener(videoId, YouTubePlayerUi.this, this, 23));
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // Only ENDED, PAUSED and PLAYING change isPlaying; BUFFERING, UNSTARTED,
                // VIDEO_CUED and UNKNOWN keep the last value.
                switch (state) {
                    case ENDED:
                        YouTubePlayerUi.this.isPlaying = false;
                        break;
                    case PAUSED:
                        YouTubePlayerUi.this.isPlaying = false;
                        break;
                    case PLAYING:
                        YouTubePlayerUi.this.isPlaying = true;
                        break;
                    default:
                        break;
                }
                YouTubePlayerUi.this.playPauseButton.setImageResource(!YouTubePlayerUi.this.isPlaying ? R.drawable.ayp_ic_pause_36dp : R.drawable.ayp_ic_play_36dp);
                // States other than PLAYING, PAUSED and VIDEO_CUED show the play icon. BUFFERING
                // also shows the spinner and hides the play button and custom buttons, UNSTARTED
                // hides the spinner and shows the play button, and ENDED or UNKNOWN change nothing
                // more.
                if (state != PlayerConstants.PlayerState.PLAYING && state != PlayerConstants.PlayerState.PAUSED && state != PlayerConstants.PlayerState.VIDEO_CUED) {
                    YouTubePlayerUi.this.playPauseButton.setImageResource(R.drawable.ayp_ic_play_36dp);
                    if (state == PlayerConstants.PlayerState.BUFFERING) {
                        YouTubePlayerUi.this.progressBar.setVisibility(View.VISIBLE);
                        YouTubePlayerUi.this.panel.setBackgroundColor(ContextCompat.getColor(YouTubePlayerUi.this.panel.getContext(), android.R.color.transparent));
                        if (YouTubePlayerUi.this.keepPlayButton) {
                            // INVISIBLE keeps the button's space in the layout while the spinner
                            // is up, unlike GONE, which the custom buttons get.
                            YouTubePlayerUi.this.playPauseButton.setVisibility(View.INVISIBLE);
                        }
                        YouTubePlayerUi.this.customLeftButton.setVisibility(View.GONE);
                        YouTubePlayerUi.this.customRightButton.setVisibility(View.GONE);
                    }
                    if (state == PlayerConstants.PlayerState.UNSTARTED) {
                        YouTubePlayerUi.this.progressBar.setVisibility(View.GONE);
                        if (YouTubePlayerUi.this.keepPlayButton) {
                            YouTubePlayerUi.this.playPauseButton.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Example: BUFFERING then PLAYING first shows the spinner with the play button
                // hidden, then hides the spinner and shows the button with the pause icon; a later
                // PAUSED keeps the button and switches it to the play icon.
                YouTubePlayerUi.this.panel.setBackgroundColor(ContextCompat.getColor(YouTubePlayerUi.this.panel.getContext(), android.R.color.transparent));
                YouTubePlayerUi.this.progressBar.setVisibility(View.GONE);
                if (YouTubePlayerUi.this.keepPlayButton) {
                    YouTubePlayerUi.this.playPauseButton.setVisibility(View.VISIBLE);
                }
                YouTubePlayerUi.this.playPauseButton.setImageResource(state == PlayerConstants.PlayerState.PLAYING ? R.drawable.ayp_ic_pause_36dp : R.drawable.ayp_ic_play_36dp);
            }
        };
        this.youtubeClickListener = new ToggleClickListener(this, 0);
        this.clickListener = new CustomClickListener(this, 0);
        // The seek bar is itself a player listener and follows the player; the SeekBarListener set
        // below carries user seeks back to the player.
        youTubePlayer.addListener(this.seekBar);
        // The fade helper must hear state changes, because its active flag stays false, and fadeTo
        // does nothing, until PAUSED, PLAYING or VIDEO_CUED arrives.
        youTubePlayer.addListener(this.fadeHelper);
        youTubePlayer.addListener(stateListener);
        this.seekBar.setYoutubePlayerSeekBarListener(new SeekBarListener(this));
        // A panel click fades the controls opposite to their last target, while a menu button
        // click is forwarded to clickListener.
        this.panel.setOnClickListener(new ControlsClickListener(this, 0));
        // Kind 1 pauses or plays depending on isPlaying.
        this.playPauseButton.setOnClickListener(new ToggleClickListener(this, 1));
        this.fullscreenButton.setOnClickListener(new CustomClickListener(this, 1));
        this.menuButton.setOnClickListener(new ControlsClickListener(this, 1));
    }
}
