/*
 * Plays a downloaded video whose file is decrypted when the screen opens and encrypted again when
 * it is paused. onCreate reads path, title and key from the intent and looks up the download
 * record by path. On a real device it decrypts the file and marks the record "0" when the record
 * says "1". onPause releases any player, encrypts the file and marks it "1" when it says "0", then
 * finishes. The record's encryption value is the shared state that stops either path from running
 * twice on the same file.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.l_2;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.BaseActivity;
import app.binding.ActivityExoBinding;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.Player;

import crypto.FileEnDecryptManager;

import logging.Logger;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import com.google.android.exoplayer2.video.VideoSize;

import ui.ToolbarBinding;

import java.util.List;

/** @noinspection deprecation*/
public final class Exo2Activity extends BaseActivity implements Player.Listener {
    public FileEnDecryptManager fileEnDecryptManager;
    /**
     * Released in onPause when non-null; onCreate does not create it.
     */
    public ExoPlayer player;
    public boolean playbackFlag;
    public NewDownloadModel downloadModel;
    /**
     * Passed to both decrypt and encrypt, so one session uses the same key in each direction.
     */
    public String key;
    public String path, title;
    public ImageView fullScreenBtn;
    public NewDownloadViewModel newDownloadViewModel;


    public static final int DEFAULT_INT = 0;
    public ActivityExoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either of the two static flags, e.c or e.d, turns on FLAG_SECURE for this screen.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityExoBinding.inflate(getLayoutInflater());
        setContentView((RelativeLayout) binding.mainView);
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // The fullscreen icon is looked up inside the PlayerView's own views, and the click
        // listener set at the end of onCreate needs it to exist.
        View findViewById = ((PlayerView) binding.player).findViewById(R.id.exo_fullscreen_icon);
        fullScreenBtn = (ImageView) findViewById;
        FileEnDecryptManager manager = FileEnDecryptManager.getInstance();
        fileEnDecryptManager = manager;
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so path, title and key are
        // never null references.
        path = String.valueOf(intent.getStringExtra("path"));
        title = String.valueOf(intent.getStringExtra("title"));
        key = String.valueOf(intent.getStringExtra("key"));
        binding.resolutionText.setText(title);
        // A null record skips both the decryption here and the encryption in onPause.
        downloadModel = newDownloadViewModel.getDownloadModel(path, "VIDEO_DOWNLOAD_LIST");
        // On an emulator the file is neither decrypted here nor encrypted in onPause, so it stays
        // in whatever state it was stored in.
        if (!DeviceChecks.isEmulator()) {
            NewDownloadModel newDownloadModel = downloadModel;
            if (newDownloadModel != null) {
                if ("1".equals(newDownloadModel.getEncryption())) {
                    Logger.log("Decrypting....");
                    fileEnDecryptManager.decrypt(path, key);
                    // The flag is set to "0" only after decrypt returns, so if decrypt throws, the
                    // record still says "1".
                    newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "0");
                } else {
                    Logger.log("Already Decrypted");
                }
            }
        }

        // Posted to the main looper with a 1000 ms delay, so the l_2 runnable runs only after
        // onCreate has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new l_2(this, 11), 1000L);

        fullScreenBtn.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 8));
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every pause ends the activity: it releases the player, re-encrypts the file and calls
     * finish(). Leaving the screen even briefly therefore means reopening it and decrypting the
     * file again.
     */
    @Override
    public final void onPause() {
        super.onPause();

        // Encrypting
        ExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        if (!DeviceChecks.isEmulator()) {
            NewDownloadModel newDownloadModel = downloadModel;
            if (newDownloadModel != null) {
                if ("0".equals(newDownloadModel.getEncryption())) {
                    Logger.log("Encrypting....");
                    try {
                        fileEnDecryptManager.encrypt(path, key);
                        newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "1");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    Logger.log("Already Encrypted");
                }
            }
        }

        finish();
    }

    /**
     * Every Player.Listener callback from here to the end of the class has an empty body, so no
     * player event changes this activity's state.
     */
    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {

    }

    @Override
    public final void onPlayerError(PlaybackException error) {

    }

    @Override
    public final void onAudioSessionIdChanged(int value) {

    }

    @Override
    public final void onCues(CueGroup cueGroup) {

    }

    @Override
    public final void onMediaItemTransition(com.google.android.exoplayer2.MediaItem item, int value) {

    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onEvents(Player eventPlayer, Player.Events details) {

    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {

    }

    @Override
    public final void onSeekProcessed() {

    }

    @Override
    public final void onLoadingChanged(boolean flag) {

    }

    @Override
    public final void onCues(List list) {

    }

    @Override
    public final void onTracksChanged(Tracks update) {

    }

    @Override
    public final void onSeekBackIncrementChanged(long value) {

    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {

    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {

    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {

    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo info) {

    }

    @Override
    public final void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters parameters) {

    }

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {

    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata data) {

    }

    @Override
    public final void onPlaybackStateChanged(int value) {

    }

    @Override
    public final void onMetadata(Metadata metadata) {

    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands state) {

    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {

    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo first, Player.PositionInfo second, int value) {

    }

    @Override
    public final void onRepeatModeChanged(int value) {

    }

    @Override
    public final void onVolumeChanged(float value) {

    }

    @Override
    public final void onPlayerStateChanged(boolean flag, int value) {

    }

    @Override
    public final void onSeekForwardIncrementChanged(long value) {

    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {


    }
}
