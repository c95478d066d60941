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

import base.BaseActivity;
import app.binding.ActivityExoBinding;

import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.w_2;

import crypto.FileEnDecryptManager;

import logging.Logger;

import metadata.Metadata;

import text.CueGroup;

import trackselection.TrackSelectionParameters;

import video.VideoSize;

import views.ToolbarBinding;

import java.util.List;

/** @noinspection deprecation*/
public final class Exo2Activity extends BaseActivity implements w_2.c_2 {
    /**
     * Plays a downloaded video whose file is decrypted on open and encrypted again on pause. The
     * stored encryption flag ("1" encrypted, "0" decrypted) must match the file on disk, because
     * each side reads it to decide which way to go.
     */
    public FileEnDecryptManager fileEnDecryptManager;
    public k_2 player;
    public boolean playbackFlag;
    public NewDownloadModel downloadModel;
    public String key;
    public String path, title;
    public ImageView fullScreenBtn;
    public NewDownloadViewModel newDownloadViewModel;


    public static final int DEFAULT_INT = 0;
    public ActivityExoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the other screens, either flag marks this window secure.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Keeps the display on during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityExoBinding.inflate(getLayoutInflater());
        setContentView((RelativeLayout) binding.root);
        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().u("");
            getSupportActionBar().n(true);
            getSupportActionBar().o();
            getSupportActionBar().q(R.drawable.ic_icons8_go_back);
        }

        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        View findViewById = ((PlayerView) binding.player).findViewById(R.id.exo_fullscreen_icon);
        fullScreenBtn = (ImageView) findViewById;
        FileEnDecryptManager manager = FileEnDecryptManager.getInstance();
        fileEnDecryptManager = manager;
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null" rather than a null reference.
        path = String.valueOf(intent.getStringExtra("path"));
        title = String.valueOf(intent.getStringExtra("title"));
        key = String.valueOf(intent.getStringExtra("key"));
        binding.resolutionText.setText(title);
        downloadModel = newDownloadViewModel.getDownloadModel(path, "VIDEO_DOWNLOAD_LIST");
        // On emulators the file is neither decrypted here nor encrypted again in onPause.
        if (!DeviceChecks.isEmulator()) {
            NewDownloadModel newDownloadModel = downloadModel;
            if (newDownloadModel != null) {
                if ("1".equals(newDownloadModel.getEncryption())) {
                    Logger.log("Decrypting....");
                    // The flag becomes "0" right after decrypting, so onPause knows to encrypt
                    // again and a reopen does not decrypt twice.
                    fileEnDecryptManager.decrypt(path, key);
                    newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "0");
                } else {
                    Logger.log("Already Decrypted");
                }
            }
        }

        // Posted to the main looper, so it runs about one second later, after onCreate has
        // returned.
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

    @Override
    public final void onPause() {
        super.onPause();

        // Encrypting
        k_2 exoPlayer = player;
        // The player is released before the file is encrypted again.
        exoPlayer.release();
        if (!DeviceChecks.isEmulator()) {
            NewDownloadModel newDownloadModel = downloadModel;
            if (newDownloadModel != null) {
                if ("0".equals(newDownloadModel.getEncryption())) {
                    Logger.log("Encrypting....");
                    try {
                        fileEnDecryptManager.encrypt(path, key);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // Marked "1" so the next onCreate decrypts the file before playing.
                    newDownloadViewModel.setEncryptionValue(path, "VIDEO_DOWNLOAD_LIST", "1");
                } else {
                    Logger.log("Already Encrypted");
                }
            }
        }

        // Leaving the screen always ends it, so coming back goes through onCreate and decrypts
        // again instead of resuming on an encrypted file.
        finish();
    }

    /**
     * All callbacks of the implemented interface are left empty; this screen reacts to none of
     * them.
     */
    @Override
    public final void A3(int value) {

    }

    @Override
    public final void B5(PlaybackException error) {

    }

    @Override
    public final void C1(int value) {

    }

    @Override
    public final void J(CueGroup cueGroup) {

    }

    @Override
    public final void J3(com.google.android.exoplayer2.q item, int value) {

    }

    @Override
    public final void M2(TrackSelectionParameters parameters) {

    }

    @Override
    public final void N() {

    }

    @Override
    public final void N2(w_2.b_2 details) {

    }

    @Override
    public final void Q5(boolean flag) {

    }

    @Override
    public final void R() {

    }

    @Override
    public final void S(boolean flag) {

    }

    @Override
    public final void V(List list) {

    }

    @Override
    public final void V0(e0_2 update) {

    }

    @Override
    public final void X() {

    }

    @Override
    public final void X0(boolean flag) {

    }

    @Override
    public final void X2(int value, boolean flag) {

    }

    @Override
    public final void X4(int first, int second) {

    }

    @Override
    public final void Z1(i_2 info) {

    }

    @Override
    public final void Z4(com.google.android.exoplayer2.v_2 parameters) {

    }

    @Override
    public final void b3(boolean flag, int value) {

    }

    @Override
    public final void d2(r_2 data) {

    }

    @Override
    public final void d3(int value) {

    }

    @Override
    public final void e0(Metadata metadata) {

    }

    @Override
    public final void e1(w_2.a_2 state) {

    }

    @Override
    public final void k2(boolean flag) {

    }

    @Override
    public final void l(VideoSize videoSize) {

    }

    @Override
    public final void l0(w_2.d_2 first, w_2.d_2 second, int value) {

    }

    @Override
    public final void m0(int value) {

    }

    @Override
    public final void r1(float value) {

    }

    @Override
    public final void t4(boolean flag, int value) {

    }

    @Override
    public final void v() {

    }

    @Override
    public final void w(PlaybackException error) {

    }
}
