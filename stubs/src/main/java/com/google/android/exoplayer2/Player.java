package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Stand-in for ExoPlayer 2's Player interface (exoplayer-core 2.18, not served): the playback
 * controls and the Listener callbacks the app's player screens use.
 */
public interface Player {
    /** No media to play, or stopped. */
    int STATE_IDLE = 1;
    /** Loading: cannot play from the current position yet. */
    int STATE_BUFFERING = 2;
    /** Can play from the current position (and plays if playWhenReady is set). */
    int STATE_READY = 3;
    /** Reached the end of the media. */
    int STATE_ENDED = 4;

    /** Reasons for onPlayWhenReadyChanged. */
    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM = 5;

    /** Reasons for onPositionDiscontinuity. */
    int DISCONTINUITY_REASON_AUTO_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;

    /** Reasons for onMediaItemTransition. */
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    /** Event flags reported in Events (the constants of the events used here). */
    int EVENT_MEDIA_ITEM_TRANSITION = 1;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_PLAYBACK_PARAMETERS_CHANGED = 12;
    int EVENT_PLAYER_ERROR = 10;
    int EVENT_TRACK_SELECTION_PARAMETERS_CHANGED = 19;

    /** Commands a player can be asked to run (the constants used here). */
    int COMMAND_PLAY_PAUSE = 1;
    int COMMAND_PREPARE = 2;
    int COMMAND_STOP = 3;
    int COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM = 5;
    int COMMAND_SET_SPEED_AND_PITCH = 13;

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Sets the media to play (one item), from the start. */
    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    boolean isPlaying();

    @Nullable
    PlaybackException getPlayerError();

    void seekTo(long positionMs);

    void seekToDefaultPosition(int mediaItemIndex);

    int getCurrentMediaItemIndex();

    @Nullable
    MediaItem getCurrentMediaItem();

    /** The duration of the current item in ms, or C.TIME_UNSET while not known. */
    long getDuration();

    long getCurrentPosition();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    /** Sets the audio volume, from 0 (silent) to 1 (unchanged). */
    void setVolume(float volume);

    float getVolume();

    PlaybackParameters getPlaybackParameters();

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    Commands getAvailableCommands();

    void stop();

    void release();

    /**
     * Receives the player's events, on the thread the player was built on. Every method has an
     * empty default, so a listener overrides only those it needs.
     */
    interface Listener {
        default void onEvents(Player player, Events events) {
        }

        default void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        /** @deprecated Use onIsLoadingChanged. */
        @Deprecated
        default void onLoadingChanged(boolean isLoading) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        /** @deprecated Use onPlaybackStateChanged and onPlayWhenReadyChanged. */
        @Deprecated
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onPlayerErrorChanged(@Nullable PlaybackException error) {
        }

        /** @deprecated Use onPositionDiscontinuity(PositionInfo, PositionInfo, int). */
        @Deprecated
        default void onPositionDiscontinuity(int reason) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        }

        default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        }

        default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        }

        /** @deprecated Seeks are processed at once. */
        @Deprecated
        default void onSeekProcessed() {
        }

        default void onAudioSessionIdChanged(int audioSessionId) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onRenderedFirstFrame() {
        }

        /** @deprecated Use onCues(CueGroup). */
        @Deprecated
        default void onCues(List<Cue> cues) {
        }

        default void onCues(CueGroup cueGroup) {
        }

        default void onMetadata(Metadata metadata) {
        }
    }

    /** The set of EVENT_* flags that changed together, as passed to onEvents. */
    final class Events {
        private final int[] events;

        public Events(int... events) {
            this.events = events.clone();
        }

        public boolean contains(int event) {
            for (int e : events) {
                if (e == event) {
                    return true;
                }
            }
            return false;
        }

        public boolean containsAny(int... events) {
            for (int e : events) {
                if (contains(e)) {
                    return true;
                }
            }
            return false;
        }

        public int size() {
            return events.length;
        }

        public int get(int index) {
            return events[index];
        }
    }

    /** The set of COMMAND_* values a player can run now. */
    final class Commands {
        public static final Commands EMPTY = new Commands();

        private final int[] commands;

        public Commands(int... commands) {
            this.commands = commands.clone();
        }

        public boolean contains(int command) {
            for (int c : commands) {
                if (c == command) {
                    return true;
                }
            }
            return false;
        }

        public int size() {
            return commands.length;
        }
    }

    /** Where playback was or is: the item and the position in it. */
    final class PositionInfo {
        public final int mediaItemIndex;
        @Nullable
        public final MediaItem mediaItem;
        public final long positionMs;
        public final long contentPositionMs;

        public PositionInfo(int mediaItemIndex, @Nullable MediaItem mediaItem, long positionMs, long contentPositionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
        }
    }
}
