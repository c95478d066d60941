/*
 * Plays one video from the CustomExoPlayerBundle in the "model" extra. It titles the toolbar,
 * builds an ExoPlayer attached to the player view, and starts playback when the bundle has a link.
 * The full-screen button's listener is built with this activity, so it can read and flip
 * isFullscreen and change fullScreenBtn. The player lives from onCreate until onDestroy releases
 * it.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.tornevo.core.model.CustomExoPlayerBundle;

import app.binding.ActivityCustomExoPlayerBinding;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/**
 * Plays one video (the "model" extra: its link and title, e.g. a quiz's solution video) with a
 * full-screen toggle (ActionClickListener 4 switches orientation, system bars and player size).
 */
public class CustomExoPlayerActivity extends BaseActivity {

    public ActivityCustomExoPlayerBinding binding;
    public ImageView fullScreenBtn;
    /** Whether the player fills the screen in landscape. */
    public boolean isFullscreen;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        // The title falls back to "Video" when the bundle is missing or its title is null or
        // empty.
        binding.toolbar.setTitle(model == null || model.getTitle() == null || model.getTitle().isEmpty() ? "Video" : model.getTitle());
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        fullScreenBtn = binding.fullScreenButton;
        fullScreenBtn.setOnClickListener(new ActionClickListener(this, 4));
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // Without a link, the player stays idle with nothing loaded, but the screen still opens.
        if (model != null && model.getUrl() != null && !model.getUrl().isEmpty()) {
            // ProgressiveMediaSource plays a single media file rather than an adaptive stream.
            // DefaultDataSource reads http(s), file and content links.
            player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this))
                    .createMediaSource(MediaItem.fromUri(Uri.parse(model.getUrl()))));
            player.prepare();
            player.play();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Releasing frees the player's decoders and network use. Without it, they would
            // outlive the screen.
            player.release();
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
