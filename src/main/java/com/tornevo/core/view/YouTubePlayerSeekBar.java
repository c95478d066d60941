/*
 * The constructor lays out the three child views in a row and makes the view its own seek bar
 * listener; after that the player callbacks drive it. onVideoDuration sets the bar's maximum and
 * onCurrentSecond sets its progress, and every progress change, from the player or from a drag,
 * rewrites the elapsed-time text. seeking and newSeekBarProgress are shared by the touch callbacks
 * and onCurrentSecond. isPlaying, set from state changes, decides whether a seek is remembered.
 */
package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Locale;

/**
 * The YouTube player's seek bar, with the elapsed time on its left and the duration on its right.
 * As a player listener it follows the reported position (in whole seconds) and duration; while the
 * user drags it, reported positions are ignored, and on release the listener is told the chosen
 * second. After a seek during playback, positions still short of the chosen second are ignored
 * until the player gets there, so the thumb does not jump back.
 */
public class YouTubePlayerSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener, YouTubePlayerListener {
    public final TextView videoCurrentTimeTextView;
    public final SeekBar seekBar;
    public final TextView videoDurationTextView;
    private boolean seeking;
    /**
     * The second chosen by the last seek made during playback; -1 means no seek is pending.
     */
    private int newSeekBarProgress = -1;
    private boolean isPlaying;
    @Nullable
    private YouTubePlayerSeekBarListener youtubePlayerSeekBarListener;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8 dp converted to pixels for the screen density; at density 2.0 this is 16 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        videoCurrentTimeTextView = new TextView(context);
        videoCurrentTimeTextView.setText("0:00");
        videoCurrentTimeTextView.setPadding(padding, padding, 0, padding);
        seekBar = new SeekBar(context);
        videoDurationTextView = new TextView(context);
        videoDurationTextView.setText("0:00");
        videoDurationTextView.setPadding(0, padding, padding, padding);
        addView(videoCurrentTimeTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the bar take all the width left between the two time texts.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(videoDurationTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(this);
    }

    public void setYoutubePlayerSeekBarListener(@Nullable YouTubePlayerSeekBarListener listener) {
        this.youtubePlayerSeekBarListener = listener;
    }

    /** Formats seconds as m:ss (for example 75 → "1:15"). */
    public static String formatTime(float timeInSeconds) {
        // The value is truncated toward zero and minutes are not capped, so 59.9 gives "0:59" and
        // 3725 gives "62:05".
        int seconds = (int) timeInSeconds;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    private void resetUi() {
        seekBar.setProgress(0);
        // The bar stays empty, with no duration text, until onVideoDuration reports again.
        seekBar.setMax(0);
        videoDurationTextView.setText("");
    }

    private void updateState(PlayerConstants.PlayerState state) {
        switch (state) {
            case ENDED:
            case PAUSED:
                isPlaying = false;
                break;
            case PLAYING:
                isPlaying = true;
                break;
            case UNSTARTED:
                resetUi();
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for drags as well as for player updates, so the elapsed time follows the thumb
        // while it is dragged.
        videoCurrentTimeTextView.setText(formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only a seek during playback is remembered; while paused, the next reported second is
        // shown at once.
        if (isPlaying) {
            newSeekBarProgress = seekBar.getProgress();
        }
        if (youtubePlayerSeekBarListener != null) {
            youtubePlayerSeekBarListener.seekTo(seekBar.getProgress());
        }
        seeking = false;
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
        // Any state change drops the pending seek, so after a pause or buffering the reported
        // seconds move the bar again.
        newSeekBarProgress = -1;
        updateState(state);
    }

    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
        if (seeking) {
            return;
        }
        // After a seek, wait until the player reports the chosen second.
        if (newSeekBarProgress > 0 && !formatTime(second).equals(formatTime(newSeekBarProgress))) {
            // Seconds are compared as m:ss text, which matches whole seconds. After a seek to 90,
            // a reported 12.4 ("0:12") is ignored and 90.7 ("1:30") is accepted. A seek to 0
            // leaves no wait, since the check needs a value above 0.
            return;
        }
        newSeekBarProgress = -1;
        seekBar.setProgress((int) second);
    }

    @Override
    public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float duration) {
        videoDurationTextView.setText(formatTime(duration));
        // The duration is truncated to whole seconds, matching the whole-second progress.
        seekBar.setMax((int) duration);
    }

    @Override
    public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float loadedFraction) {
        // A loadedFraction of 0.5 on a 200-second bar shows the buffer up to 100.
        seekBar.setSecondaryProgress((int) (loadedFraction * seekBar.getMax()));
    }

    /**
     * The remaining player callbacks are not needed by the bar and do nothing.
     */
    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {
    }

    @Override
    public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {
    }

    @Override
    public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError error) {
    }

    @Override
    public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String videoId) {
    }

    @Override
    public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {
    }
}
