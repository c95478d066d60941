/*
 * Holds bitrate limits, per-group overrides and disabled track types, copied from a Builder into
 * unmodifiable collections.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for ExoPlayer 2's TrackSelectionParameters and its Builder (exoplayer-core 2.18, not
 * served): the constraints on track selection the app sets (a bitrate cap, highest/lowest
 * bitrate, the track overrides per group and the disabled track types).
 */
public class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT_WITHOUT_CONTEXT = new Builder().build();

    /** Maximum video bitrate in bits per second (Integer.MAX_VALUE: no cap). */
    public final int maxVideoBitrate;
    public final boolean forceLowestBitrate;
    public final boolean forceHighestSupportedBitrate;
    /** The forced tracks, by the group they are in. */
    public final Map<TrackGroup, TrackSelectionOverride> overrides;
    /** The track types (C.TRACK_TYPE_*) that are not played at all. */
    public final Set<Integer> disabledTrackTypes;

    protected TrackSelectionParameters(Builder builder) {
        this.maxVideoBitrate = builder.maxVideoBitrate;
        this.forceLowestBitrate = builder.forceLowestBitrate;
        this.forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        this.overrides = Collections.unmodifiableMap(new HashMap<>(builder.overrides));
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    /** Builds TrackSelectionParameters. */
    public static class Builder {
        private int maxVideoBitrate = Integer.MAX_VALUE;
        private boolean forceLowestBitrate;
        private boolean forceHighestSupportedBitrate;
        private final HashMap<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
        private final HashSet<Integer> disabledTrackTypes = new HashSet<>();

        public Builder() {
        }

        protected Builder(TrackSelectionParameters initialValues) {
            this.maxVideoBitrate = initialValues.maxVideoBitrate;
            this.forceLowestBitrate = initialValues.forceLowestBitrate;
            this.forceHighestSupportedBitrate = initialValues.forceHighestSupportedBitrate;
            this.overrides.putAll(initialValues.overrides);
            this.disabledTrackTypes.addAll(initialValues.disabledTrackTypes);
        }

        public Builder setMaxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        public Builder setForceLowestBitrate(boolean forceLowestBitrate) {
            this.forceLowestBitrate = forceLowestBitrate;
            return this;
        }

        public Builder setForceHighestSupportedBitrate(boolean forceHighestSupportedBitrate) {
            this.forceHighestSupportedBitrate = forceHighestSupportedBitrate;
            return this;
        }

        public Builder addOverride(TrackSelectionOverride override) {
            // Overrides are keyed by TrackGroup, and this stub's TrackGroup defines no equals, so
            // only the same group instance replaces an entry; ExoPlayer's TrackGroup compares
            // contents.
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        /** Sets an override, dropping the other overrides of the same track type. */
        public Builder setOverrideForType(TrackSelectionOverride override) {
            clearOverridesOfType(override.getType());
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        public Builder clearOverridesOfType(int trackType) {
            Iterator<TrackSelectionOverride> it = overrides.values().iterator();
            while (it.hasNext()) {
                if (it.next().getType() == trackType) {
                    it.remove();
                }
            }
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
