/*
 * Plays no media, unlike the YouTube Android Player API's player, which plays the actual video. An
 * id is accepted after one post to the main looper if it is 11 letters, digits, '-' or '_'. From
 * then on the position is worked out from SystemClock.elapsedRealtime and the last position set,
 * not read from a stream.
 */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for the YouTube Android Player API's player implementation (an internal, obfuscated
 * class of YouTubeAndroidPlayerApi 1.2.2, a jar no registry serves). A player is a device and is
 * not rebuilt: this one streams and decodes nothing. It takes the video id, reports onLoading then
 * (posted to the main looper) onLoaded, and for loadVideo starts playing (onVideoStarted,
 * onPlaying); it advances the position with the clock (SystemClock.elapsedRealtime) while
 * playing and ends the video (onVideoEnded, onStopped) when the position reaches the duration.
 * A video id that is not 11 characters of letters, digits, '-' or '_' is reported as NOT_PLAYABLE.
 */
final class DeviceYouTubePlayer implements YouTubePlayer {

    /** The duration every video reports once loaded (the stand-in reads none): ten minutes. */
    static int videoDurationMillis = 10 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reachEnd = this::onReachedEnd;
    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;
    private PlayerStyle style = PlayerStyle.DEFAULT;
    private String videoId;
    private boolean loaded;
    private boolean playing;
    private int durationMillis;
    private int basePositionMillis;
    private long baseRealtimeMillis;
    private boolean released;
    /** Counts loads, so a load that was replaced does not report. */
    private int loadGeneration;

    @Override
    public void release() {
        if (released) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        playing = false;
        released = true;
    }

    @Override
    public void cueVideo(String videoId) {
        cueVideo(videoId, 0);
    }

    @Override
    public void cueVideo(String videoId, int timeMillis) {
        load(videoId, timeMillis, false);
    }

    @Override
    public void loadVideo(String videoId) {
        loadVideo(videoId, 0);
    }

    @Override
    public void loadVideo(String videoId, int timeMillis) {
        load(videoId, timeMillis, true);
    }

    private void load(String videoId, int timeMillis, boolean play) {
        checkNotReleased();
        handler.removeCallbacks(reachEnd);
        boolean wasPlaying = playing;
        playing = false;
        loaded = false;
        this.videoId = videoId;
        durationMillis = 0;
        setPosition(Math.max(0, timeMillis));
        if (wasPlaying && playbackListener != null) {
            playbackListener.onStopped();
        }
        if (stateListener != null) {
            stateListener.onLoading();
        }
        int generation = ++loadGeneration;
        handler.post(() -> {
            if (released || generation != loadGeneration) {
                return;
            }
            if (videoId == null || !videoId.matches("[A-Za-z0-9_-]{11}")) {
                if (stateListener != null) {
                    stateListener.onError(ErrorReason.NOT_PLAYABLE);
                }
                return;
            }
            loaded = true;
            // Every video gets the same videoDurationMillis (ten minutes unless changed), whereas
            // the real player reports the loaded video's own length.
            durationMillis = videoDurationMillis;
            setPosition(Math.min(basePositionMillis, durationMillis));
            if (stateListener != null) {
                stateListener.onLoaded(videoId);
            }
            if (play) {
                if (stateListener != null) {
                    stateListener.onVideoStarted();
                }
                startPlaying();
            }
        });
    }

    @Override
    public void play() {
        checkNotReleased();
        if (loaded && !playing) {
            startPlaying();
        }
    }

    private void startPlaying() {
        if (basePositionMillis >= durationMillis) {
            setPosition(0);
        }
        setPosition(basePositionMillis);
        playing = true;
        if (playbackListener != null) {
            playbackListener.onPlaying();
        }
        scheduleEnd();
    }

    @Override
    public void pause() {
        checkNotReleased();
        if (playing) {
            setPosition(getCurrentTimeMillis());
            playing = false;
            handler.removeCallbacks(reachEnd);
            if (playbackListener != null) {
                playbackListener.onPaused();
            }
        }
    }

    @Override
    public boolean isPlaying() {
        checkNotReleased();
        return playing;
    }

    @Override
    public void seekToMillis(int milliSeconds) {
        checkNotReleased();
        int target = Math.max(0, milliSeconds);
        if (loaded) {
            target = Math.min(target, durationMillis);
        }
        setPosition(target);
        if (playbackListener != null) {
            playbackListener.onSeekTo(target);
        }
        scheduleEnd();
    }

    @Override
    public void seekRelativeMillis(int milliSeconds) {
        seekToMillis(getCurrentTimeMillis() + milliSeconds);
    }

    @Override
    public int getCurrentTimeMillis() {
        checkNotReleased();
        if (!playing) {
            return basePositionMillis;
        }
        long position = basePositionMillis + (SystemClock.elapsedRealtime() - baseRealtimeMillis);
        return (int) Math.min(position, durationMillis);
    }

    @Override
    public int getDurationMillis() {
        checkNotReleased();
        return durationMillis;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        checkNotReleased();
        // The style is only stored, because this stub draws no controls; the real player shows,
        // shrinks or hides its controls according to the style.
        this.style = style;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        checkNotReleased();
        this.stateListener = listener;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        checkNotReleased();
        this.playbackListener = listener;
    }

    private void scheduleEnd() {
        handler.removeCallbacks(reachEnd);
        if (playing) {
            handler.postDelayed(reachEnd, Math.max(0, durationMillis - getCurrentTimeMillis()));
        }
    }

    private void onReachedEnd() {
        if (released || !playing) {
            return;
        }
        if (getCurrentTimeMillis() < durationMillis) {
            scheduleEnd();
            return;
        }
        setPosition(durationMillis);
        playing = false;
        if (stateListener != null) {
            stateListener.onVideoEnded();
        }
        if (playbackListener != null) {
            playbackListener.onStopped();
        }
    }

    private void setPosition(int positionMillis) {
        basePositionMillis = positionMillis;
        baseRealtimeMillis = SystemClock.elapsedRealtime();
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("This YouTubePlayer has been released");
        }
    }
}
