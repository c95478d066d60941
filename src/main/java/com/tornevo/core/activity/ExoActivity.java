/*
 * Plays the video at the "url" extra with ExoPlayer, with the toolbar titled from "title" or
 * "Video". preparePlayer shows the loading row, and it stays until the player first reports READY.
 * On a playback error, the reason goes into message, the retry row appears, and the listener built
 * with this activity and id 9 is called at once. The same preparePlayer serves both the first load
 * and each retry. The dialog is built once in onCreate and dismissed in onDestroy.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import app.binding.ActivityExoPlayerBinding;
import app.listeners.BaseActivity;

/**
 * Plays one video (extras "url", "title"). While it loads the loading row shows; when playback
 * fails the reason is shown with a retry row and a dialog (devmenu a_2, id 9), and retry
 * (ExoPlayerClickListener 1) loads it again.
 */
public class ExoActivity extends BaseActivity {

    public ActivityExoPlayerBinding binding;
    public ExoPlayer player;
    /** Why playback stopped, shown in the status text. */
    public String message = "";
    /** Tells that the video could not be played; closing it leaves the screen. */
    public Dialog dialog;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        binding.toolbar.setTitle(title == null || title.isEmpty() ? "Video" : title);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        url = getIntent().getStringExtra("url");
        // The dialog is built once and reused for every failure. Close finishes the activity.
        dialog = new AlertDialog.Builder(this)
                .setTitle("Playback stopped")
                .setMessage("This video could not be played. Tap Retry to try again.")
                .setNegativeButton("Close", (d, which) -> finish())
                .create();
        // The retry row stays hidden until onPlayerError shows it.
        binding.retryLayout.setVisibility(View.GONE);
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // ExoPlayer calls its listeners on the thread that built it, here the main thread, so the
        // views can be changed directly.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Only READY hides the loading row. Buffering again later does not bring it back;
                // only preparePlayer does.
                if (playbackState == Player.STATE_READY) {
                    binding.loadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // PlaybackException can carry a null message, so a fixed text takes its place.
                message = error.getMessage() == null ? "Playback error" : error.getMessage();
                binding.retryLayout.setVisibility(View.VISIBLE);
                // The listener is called directly, not on a tap, with the retry row passed as the
                // clicked view.
                new com.amplifyframework.devmenu.a_2(ExoActivity.this, 9).onClick(binding.retryLayout);
            }
        });
        preparePlayer();
    }

    /** Loads the video again from its link and plays it. */
    public void preparePlayer() {
        // With no link, the status text says so and the player is left untouched. A retry comes
        // back to this same branch.
        if (url == null || url.isEmpty()) {
            binding.loadingLayout.setVisibility(View.GONE);
            binding.timeLeftText.setText("No video to play");
            return;
        }
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // setMediaSource replaces any earlier source, and prepare takes the player out of the idle
        // state it enters after an error. Together they make a retry start the video over.
        player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this))
                .createMediaSource(MediaItem.fromUri(Uri.parse(url))));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        // The dialog is dismissed so it is not left showing on a destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
