/*
 * Keeps the position as a base position plus the clock time elapsed since the last rebase, so
 * every change of state, speed, play flag or position first rebases to the current position before
 * changing anything. ExoPlayer's position follows the media it renders; this one follows the clock
 * alone.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer 2's player implementation (ExoPlayerImpl, package-private in
 * exoplayer-core 2.18, not served). A player is a device and is not rebuilt: this one decodes
 * nothing. It takes the media source, goes IDLE → BUFFERING → READY on prepare (READY is posted
 * to the player's looper, as loading would be), plays while playWhenReady is set and it is READY,
 * advances the position with the clock (SystemClock.elapsedRealtime) at the chosen speed, and ends
 * (ENDED) when the position reaches the media's duration. It keeps the chosen speed and track
 * selection parameters. A local file that does not exist is reported as a player error.
 * Listeners are called on the looper the player was built on.
 */
final class ExoPlayerImpl implements ExoPlayer {

    /**
     * The duration every media item reports once loaded: the stand-in reads no media, so it gives
     * all items this length (ten minutes). Code in this package (a test) may change it.
     */
    static long mediaDurationMs = 10 * 60 * 1000L;

    private final Handler handler;
    private final android.content.Context context;
    private final TrackSelector trackSelector;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable becomeReady = this::onLoaded;
    private final Runnable reachEnd = this::onReachedEnd;

    @Nullable
    private MediaSource mediaSource;
    @Nullable
    private MediaItem mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    @Nullable
    private PlaybackException playerError;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private float volume = 1f;
    private TrackSelectionParameters trackSelectionParameters;
    private long durationMs = C.TIME_UNSET;
    /** Position at {@link #baseRealtimeMs}; while playing, the position grows from there. */
    private long basePositionMs;
    private long baseRealtimeMs;
    private boolean released;

    ExoPlayerImpl(ExoPlayer.Builder builder) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        handler = new Handler(looper);
        context = builder.context;
        trackSelector = builder.trackSelector;
        trackSelectionParameters = trackSelector instanceof DefaultTrackSelector
                ? ((DefaultTrackSelector) trackSelector).getParameters()
                : new TrackSelectionParameters.Builder().build();
    }

    @Override
    public void addListener(Listener listener) {
        if (!released) {
            listeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaSource(mediaSource, true);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        checkNotReleased();
        long position = resetPosition ? 0 : getCurrentPosition();
        this.mediaSource = mediaSource;
        this.mediaItem = mediaSource.getMediaItem();
        durationMs = C.TIME_UNSET;
        rebase(position);
        handler.removeCallbacks(becomeReady);
        handler.removeCallbacks(reachEnd);
        for (Listener listener : listeners) {
            listener.onMediaItemTransition(mediaItem, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
        if (playbackState != STATE_IDLE) {
            // A prepared player loads the new source at once.
            startLoading();
        }
    }

    /** As the real player's default media source factory: a progressive source for the item. */
    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaSource(new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(
                new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context)).createMediaSource(mediaItem), true);
    }

    @Override
    public void prepare() {
        checkNotReleased();
        if (playbackState != STATE_IDLE) {
            return;
        }
        if (playerError != null) {
            playerError = null;
            for (Listener listener : listeners) {
                listener.onPlayerErrorChanged(null);
            }
        }
        if (mediaSource == null) {
            // Nothing to play: the player goes to ENDED, as the real one does with an empty
            // playlist.
            setPlaybackState(STATE_ENDED);
            return;
        }
        startLoading();
    }

    private void startLoading() {
        setPlaybackState(STATE_BUFFERING);
        handler.removeCallbacks(becomeReady);
        handler.post(becomeReady);
    }

    /** Loading "finished": the media is known (or found missing). */
    private void onLoaded() {
        if (released || playbackState != STATE_BUFFERING || mediaItem == null) {
            return;
        }
        PlaybackException error = checkReadable(mediaItem);
        if (error != null) {
            fail(error);
            return;
        }
        durationMs = mediaDurationMs;
        rebase(Math.min(basePositionMs, durationMs));
        setPlaybackState(STATE_READY);
    }

    @Nullable
    private static PlaybackException checkReadable(MediaItem item) {
        if (item.localConfiguration == null) {
            return new PlaybackException("Media item has no URI", null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
        }
        Uri uri = item.localConfiguration.uri;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            String path = uri.getPath();
            if (path == null || !new File(path).exists()) {
                return new PlaybackException("Source error", new java.io.FileNotFoundException(String.valueOf(path)), PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
            }
        }
        return null;
    }

    private void fail(PlaybackException error) {
        long position = getCurrentPosition();
        playerError = error;
        boolean wasPlaying = isPlaying();
        rebase(position);
        playbackState = STATE_IDLE;
        handler.removeCallbacks(reachEnd);
        for (Listener listener : listeners) {
            listener.onPlayerErrorChanged(error);
            listener.onPlayerError(error);
            listener.onPlayerStateChanged(playWhenReady, STATE_IDLE);
            listener.onPlaybackStateChanged(STATE_IDLE);
        }
        notifyIsPlaying(wasPlaying);
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        checkNotReleased();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        long position = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        rebase(position);
        scheduleEnd();
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        notifyIsPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Nullable
    @Override
    public PlaybackException getPlayerError() {
        return playerError;
    }

    @Override
    public void seekTo(long positionMs) {
        checkNotReleased();
        long target = Math.max(0, positionMs);
        if (durationMs != C.TIME_UNSET) {
            target = Math.min(target, durationMs);
        }
        PositionInfo oldPosition = positionInfo(getCurrentPosition());
        rebase(target);
        PositionInfo newPosition = positionInfo(target);
        for (Listener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            listener.onPositionDiscontinuity(oldPosition, newPosition, DISCONTINUITY_REASON_SEEK);
        }
        if (playbackState == STATE_ENDED && mediaSource != null) {
            // Seeking back from the end loads again from the new position.
            startLoading();
        } else {
            scheduleEnd();
        }
    }

    @Override
    public void seekToDefaultPosition(int mediaItemIndex) {
        // The default position of an item is its start (a live window's start here too).
        seekTo(0);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return 0;
    }

    @Nullable
    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return basePositionMs;
        }
        long elapsed = SystemClock.elapsedRealtime() - baseRealtimeMs;
        long position = basePositionMs + (long) (elapsed * playbackParameters.speed);
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        checkNotReleased();
        if (this.playbackParameters.equals(playbackParameters)) {
            return;
        }
        rebase(getCurrentPosition());
        this.playbackParameters = playbackParameters;
        scheduleEnd();
        for (Listener listener : listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void setVolume(float volume) {
        checkNotReleased();
        float clamped = Math.max(0f, Math.min(1f, volume));
        if (this.volume == clamped) {
            return;
        }
        this.volume = clamped;
        for (Listener listener : listeners) {
            listener.onVolumeChanged(clamped);
        }
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelector instanceof DefaultTrackSelector
                ? ((DefaultTrackSelector) trackSelector).getParameters()
                : trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        checkNotReleased();
        // ExoPlayer returns here without storing or notifying when its track selector cannot take
        // parameters or when they equal the current ones; this stub always stores the parameters
        // and notifies every listener, even for equal parameters.
        if (trackSelector instanceof DefaultTrackSelector && parameters instanceof DefaultTrackSelector.Parameters) {
            ((DefaultTrackSelector) trackSelector).setParameters((DefaultTrackSelector.Parameters) parameters);
        }
        trackSelectionParameters = parameters;
        for (Listener listener : listeners) {
            listener.onTrackSelectionParametersChanged(parameters);
        }
    }

    @Override
    public Commands getAvailableCommands() {
        if (released) {
            return Commands.EMPTY;
        }
        // ExoPlayer advertises more commands than these, such as setting the volume or the media
        // item; this stub lists only five, so a caller that checks for any other command finds it
        // unavailable.
        return new Commands(COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, COMMAND_SET_SPEED_AND_PITCH);
    }

    @Override
    public void stop() {
        if (released || playbackState == STATE_IDLE) {
            return;
        }
        long position = getCurrentPosition();
        boolean wasPlaying = isPlaying();
        rebase(position);
        handler.removeCallbacks(becomeReady);
        handler.removeCallbacks(reachEnd);
        setPlaybackStateOnly(STATE_IDLE);
        notifyIsPlaying(wasPlaying);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        rebase(getCurrentPosition());
        handler.removeCallbacks(becomeReady);
        handler.removeCallbacks(reachEnd);
        playbackState = STATE_IDLE;
        released = true;
        listeners.clear();
    }

    private void onReachedEnd() {
        if (released || !isPlaying() || durationMs == C.TIME_UNSET) {
            return;
        }
        if (getCurrentPosition() < durationMs) {
            scheduleEnd();
            return;
        }
        rebase(durationMs);
        setPlaybackState(STATE_ENDED);
    }

    /** Posts the end of the media for when the position will reach the duration. */
    private void scheduleEnd() {
        handler.removeCallbacks(reachEnd);
        if (isPlaying() && durationMs != C.TIME_UNSET) {
            long remaining = (long) Math.ceil((durationMs - getCurrentPosition()) / playbackParameters.speed);
            handler.postDelayed(reachEnd, Math.max(0, remaining));
        }
    }

    private void setPlaybackState(int state) {
        boolean wasPlaying = isPlaying();
        rebase(getCurrentPosition());
        setPlaybackStateOnly(state);
        scheduleEnd();
        notifyIsPlaying(wasPlaying);
    }

    private void setPlaybackStateOnly(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        List<Listener> current = new ArrayList<>(listeners);
        for (Listener listener : current) {
            listener.onPlayerStateChanged(playWhenReady, state);
            listener.onPlaybackStateChanged(state);
        }
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    private void rebase(long positionMs) {
        basePositionMs = positionMs;
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    private PositionInfo positionInfo(long positionMs) {
        return new PositionInfo(0, mediaItem, positionMs, positionMs);
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Player is released");
        }
    }
}
