package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for YouTubePlayerSupportFragmentX (the AndroidX repack of the YouTube Android Player
 * API's YouTubePlayerSupportFragment; no registry serves it): a Fragment that shows a player and
 * makes one on initialize. The player is the device stand-in DeviceYouTubePlayer; the view is an
 * empty black frame. As in the real fragment, the listener hears of success on the main looper,
 * and the player is released when the fragment is destroyed.
 */
public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    private DeviceYouTubePlayer player;

    public YouTubePlayerSupportFragmentX() {
    }

    public static YouTubePlayerSupportFragmentX newInstance() {
        return new YouTubePlayerSupportFragmentX();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (TextUtils.isEmpty(developerKey)) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        if (listener == null) {
            throw new NullPointerException("listener cannot be null");
        }
        if (player != null) {
            player.release();
        }
        DeviceYouTubePlayer created = new DeviceYouTubePlayer();
        player = created;
        handler.post(() -> {
            if (player == created) {
                listener.onInitializationSuccess(this, created, false);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setBackgroundColor(Color.BLACK);
        return frame;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
