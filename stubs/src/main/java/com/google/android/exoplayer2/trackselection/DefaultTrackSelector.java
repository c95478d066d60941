package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ExoPlayer 2's DefaultTrackSelector (exoplayer-core, not served): it keeps the
 * selection parameters (per renderer, the chosen track override) with the members the app's code
 * uses; no player reads them here.
 */
public class DefaultTrackSelector extends MappingTrackSelector {

    private Parameters parameters = new Parameters(new SparseArray<>());

    public DefaultTrackSelector(Context context) {
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /** The selection settings: the track overrides chosen per renderer. */
    public static final class Parameters {
        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;

        private Parameters(SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides) {
            this.selectionOverrides = selectionOverrides;
        }

        @Nullable
        public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            return overrides == null ? null : overrides.get(groups);
        }

        public Builder buildUpon() {
            return new Builder(this);
        }

        /** Copies Parameters to change some of them. */
        public static final class Builder {
            private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides = new SparseArray<>();

            private Builder(Parameters initialValues) {
                for (int i = 0; i < initialValues.selectionOverrides.size(); i++) {
                    selectionOverrides.put(initialValues.selectionOverrides.keyAt(i), new HashMap<>(initialValues.selectionOverrides.valueAt(i)));
                }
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

            public Parameters build() {
                return new Parameters(selectionOverrides);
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
            this.tracks = tracks.clone();
            this.length = tracks.length;
            this.type = type;
        }
    }
}
