package com.google.android.exoplayer2.trackselection;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Stand-in for ExoPlayer 2's MappingTrackSelector (exoplayer-core, not served): it holds the track
 * mapping the player last activated, with the members the app's code uses.
 */
public abstract class MappingTrackSelector extends TrackSelector {

    @Nullable
    private MappedTrackInfo currentMappedTrackInfo;

    /** The mapping of the tracks currently played, or null before the player has tracks. */
    @Nullable
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** Called by the player with the MappedTrackInfo of the selection it starts playing. */
    public final void onSelectionActivated(@Nullable Object info) {
        currentMappedTrackInfo = (MappedTrackInfo) info;
    }

    /** Which track groups each renderer got, and how well it supports each track. */
    public static final class MappedTrackInfo {
        private final TrackGroupArray[] rendererTrackGroups;
        private final int[][][] rendererFormatSupports;

        /**
         * rendererFormatSupports[renderer][group][track] holds a format support value (4 =
         * handled).
         */
        public MappedTrackInfo(TrackGroupArray[] rendererTrackGroups, int[][][] rendererFormatSupports) {
            this.rendererTrackGroups = rendererTrackGroups;
            this.rendererFormatSupports = rendererFormatSupports;
        }

        public int getRendererCount() {
            return rendererTrackGroups.length;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }

        public int getTrackSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return rendererFormatSupports[rendererIndex][groupIndex][trackIndex];
        }
    }
}
