package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for ExoPlayer 2's PlayerView (exoplayer-ui 2.18, not served): shows a player and its
 * controls. The stand-in player renders no video, so the content frame stays empty. As the real
 * view does, it inflates the controller layout "exo_player_control_view" (the app's own copy, if
 * it has one) on top, wires its exo_play / exo_pause buttons to the player and shows the one that
 * fits the player's state; a tap toggles the controller while the controller is in use.
 */
public class PlayerView extends FrameLayout {
    private final AspectRatioFrameLayout contentFrame;
    @Nullable
    private final View controller;
    @Nullable
    private final View playButton;
    @Nullable
    private final View pauseButton;
    private final Player.Listener componentListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updatePlayPauseButtons();
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updatePlayPauseButtons();
        }
    };
    @Nullable
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context);
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int layoutId = context.getResources().getIdentifier("exo_player_control_view", "layout", context.getPackageName());
        if (layoutId != 0) {
            controller = LayoutInflater.from(context).inflate(layoutId, this, false);
            addView(controller);
            playButton = findIdNamed(controller, "exo_play");
            pauseButton = findIdNamed(controller, "exo_pause");
            if (playButton != null) {
                playButton.setOnClickListener(v -> {
                    if (this.player != null) {
                        if (this.player.getPlaybackState() == Player.STATE_IDLE) {
                            this.player.prepare();
                        }
                        this.player.play();
                    }
                });
            }
            if (pauseButton != null) {
                pauseButton.setOnClickListener(v -> {
                    if (this.player != null) {
                        this.player.pause();
                    }
                });
            }
        } else {
            controller = null;
            playButton = null;
            pauseButton = null;
        }
        setOnClickListener(v -> {
            if (useController && controller != null) {
                controller.setVisibility(controller.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        updatePlayPauseButtons();
    }

    @Nullable
    private View findIdNamed(View root, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** Attaches the player to show (null detaches the current one). */
    public void setPlayer(@Nullable Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updatePlayPauseButtons();
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    /** Whether the playback controls are used (and shown); without them the controller is hidden. */
    public void setUseController(boolean useController) {
        this.useController = useController;
        if (controller != null) {
            controller.setVisibility(useController ? VISIBLE : GONE);
        }
    }

    public boolean getUseController() {
        return useController;
    }

    public boolean isControllerVisible() {
        return controller != null && controller.getVisibility() == VISIBLE;
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public int getResizeMode() {
        return contentFrame.getResizeMode();
    }

    private void updatePlayPauseButtons() {
        boolean playing = player != null && player.isPlaying();
        if (playButton != null) {
            playButton.setVisibility(playing ? GONE : VISIBLE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(playing ? VISIBLE : GONE);
        }
    }
}
