package com.tornevo.core.utils.quality_selection;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Quality spinner listener: applies the track overrides that the spinner just chose (handed over
 * in the binder's overrideList) to the first renderer of the player's track selector.
 */
public final class QualityItemSelectedListener implements MaterialSpinner.OnItemSelectedListener<String> {

    private final DefaultTrackSelector.Parameters parameters;
    private final QualitySelectionBinder binder;
    private final MappingTrackSelector.MappedTrackInfo trackInfo;
    private final DefaultTrackSelector trackSelector;

    public QualityItemSelectedListener(DefaultTrackSelector.Parameters parameters, QualitySelectionBinder binder,
                                       MappingTrackSelector.MappedTrackInfo trackInfo, DefaultTrackSelector trackSelector) {
        this.parameters = parameters;
        this.binder = binder;
        this.trackInfo = trackInfo;
        this.trackSelector = trackSelector;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        // The spinner lists the tracks of renderer 0, so its overrides apply to that renderer.
        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon().clearSelectionOverrides(0);
        if (binder.overrideList != null) {
            for (DefaultTrackSelector.SelectionOverride override : binder.overrideList) {
                builder.setSelectionOverride(0, trackInfo.getTrackGroups(0), override);
            }
        }
        trackSelector.setParameters(builder.build());
    }
}
