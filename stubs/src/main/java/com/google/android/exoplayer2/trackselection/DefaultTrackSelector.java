/*
 * Keeps the selection parameters and per-renderer overrides in memory without selecting any
 * tracks, unlike ExoPlayer's selector.
 */
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ExoPlayer 2's DefaultTrackSelector (exoplayer-core, not served): it keeps the
 * selection parameters (the bitrate constraints and, per renderer, the chosen track override) with
 * the members the app's code uses; the stand-in player hands them back from
 * getTrackSelectionParameters and decodes nothing with them.
 */
public class DefaultTrackSelector extends MappingTrackSelector {

    private Parameters parameters = new Parameters.Builder().build();

    /**
     * The context is ignored and the parameters start from the builder defaults; ExoPlayer derives
     * its defaults, such as the viewport size, from the context.
     */
    public DefaultTrackSelector(Context context) {
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        // Only stores the new parameters; ExoPlayer's selector also asks the player to select
        // tracks again when they change.
        this.parameters = parameters;
    }

    /**
     * The selection settings: the constraints of TrackSelectionParameters plus the track overrides
     * chosen per renderer.
     */
    public static final class Parameters extends TrackSelectionParameters {
        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;

        private Parameters(Builder builder) {
            super(builder);
            this.selectionOverrides = builder.selectionOverrides;
        }

        @Nullable
        public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            return overrides == null ? null : overrides.get(groups);
        }

        @Override
        public Builder buildUpon() {
            return new Builder(this);
        }

        /** Copies Parameters to change some of them. */
        public static final class Builder extends TrackSelectionParameters.Builder {
            private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides = new SparseArray<>();

            private Builder() {
            }

            private Builder(Parameters initialValues) {
                super(initialValues);
                for (int i = 0; i < initialValues.selectionOverrides.size(); i++) {
                    selectionOverrides.put(initialValues.selectionOverrides.keyAt(i), new HashMap<>(initialValues.selectionOverrides.valueAt(i)));
                }
            }

            @Override
            public Builder setMaxVideoBitrate(int maxVideoBitrate) {
                super.setMaxVideoBitrate(maxVideoBitrate);
                return this;
            }

            @Override
            public Builder setForceLowestBitrate(boolean forceLowestBitrate) {
                super.setForceLowestBitrate(forceLowestBitrate);
                return this;
            }

            @Override
            public Builder setForceHighestSupportedBitrate(boolean forceHighestSupportedBitrate) {
                super.setForceHighestSupportedBitrate(forceHighestSupportedBitrate);
                return this;
            }

            @Override
            public Builder addOverride(TrackSelectionOverride override) {
                super.addOverride(override);
                return this;
            }

            @Override
            public Builder setOverrideForType(TrackSelectionOverride override) {
                super.setOverrideForType(override);
                return this;
            }

            @Override
            public Builder clearOverridesOfType(int trackType) {
                super.clearOverridesOfType(trackType);
                return this;
            }

            @Override
            public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
                super.setTrackTypeDisabled(trackType, disabled);
                return this;
            }

            public Builder setSelectionOverride(int rendererIndex, TrackGroupArray groups, @Nullable SelectionOverride override) {
                Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
                if (overrides == null) {
                    overrides = new HashMap<>();
                    selectionOverrides.put(rendererIndex, overrides);
                }
                overrides.put(groups, override);
                return this;
            }

            public Builder clearSelectionOverrides(int rendererIndex) {
                selectionOverrides.remove(rendererIndex);
                return this;
            }

            @Override
            public Parameters build() {
                return new Parameters(this);
            }
        }
    }

    /** Forces the given tracks of one track group. */
    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;
        public final int length;
        public final int type;

        public SelectionOverride(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            // Tracks are copied in the given order; ExoPlayer's SelectionOverride also sorts them.
            this.tracks = tracks.clone();
            this.length = tracks.length;
            this.type = type;
        }
    }
}
