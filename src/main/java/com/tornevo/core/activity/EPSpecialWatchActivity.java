/*
 * Plays the video at the "url" extra in player_view, with the toolbar titled from the "title"
 * extra or "Video". The download button's listener is built with this activity and id 13. The
 * ExoPlayer is created in onCreate and released in onDestroy.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/**
 * Plays an exam-special video (extras "url", "title"); its download button first makes sure the
 * storage permissions are granted (devmenu c_2, id 13).
 */
public class EPSpecialWatchActivity extends BaseActivity {

    public final int storagePermissionCode = 102;
    public PlayerView playerView;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ep_special_watch);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        String title = getIntent().getStringExtra("title");
        // An empty title counts as missing, so the toolbar never shows a blank title.
        toolbar.setTitle(title == null || title.isEmpty() ? "Video" : title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Button downloadButton = findViewById(R.id.download_button);
        downloadButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 13));
        playerView = findViewById(R.id.player_view);
        player = new ExoPlayer.Builder(this).build();
        // The view only shows what the player renders, so the player is attached before any media
        // is loaded.
        playerView.setPlayer(player);
        String url = getIntent().getStringExtra("url");
        // With no link, the player stays idle and the screen shows an empty player.
        if (url != null && !url.isEmpty()) {
            player.setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this))
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url))));
            player.prepare();
            player.play();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the decoders and any open connection when the screen goes away.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
