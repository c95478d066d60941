/*
 * Fills a QualitySelectionSpinner from an ExoPlayer DefaultTrackSelector and routes the spinner's
 * selections back. setUpSpinner reads the selector's mapped tracks and parameters, and creates a
 * binder whose itemListener is a QualityItemSelectedListener. Then, for each renderer, it resets
 * the spinner's labels and position map, copies at most one existing override into it and lists
 * every track of group 0. When the user picks an entry, the spinner's own listener updates its
 * overrides and calls onSelectionChanged, which stores the list and forwards the pick.
 */
package com.tornevo.core.utils.quality_selection;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import com.tornevo.officers_academy.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

public final class QualitySelectionBinder implements QualitySelectionSpinner.SelectionCallback {

    public MaterialSpinner.OnItemSelectedListener<String> itemListener;
    public List<DefaultTrackSelector.SelectionOverride> overrideList;

    public static void setUpSpinner(DefaultTrackSelector qualityData, Activity activity) {

        MappingTrackSelector.MappedTrackInfo group = qualityData.getCurrentMappedTrackInfo();
        // Throws NullPointerException when the selector has not mapped any tracks yet, so this
        // must be called only after tracks are mapped.
        Objects.requireNonNull(group);

        QualitySelectionBinder itemClick = new QualitySelectionBinder();
        DefaultTrackSelector.Parameters params = qualityData.getParameters();

        itemClick.itemListener = new QualityItemSelectedListener(params, itemClick,group, qualityData);

        QualitySelectionSpinner qualitySpinner = activity.findViewById(R.id.quality_selection);

        // The same spinner is reused on every pass: labels and indexPairs are recreated, while
        // overrides keeps the entries from earlier passes.
        for (int groupIndex = 0; groupIndex < group.getRendererCount(); groupIndex++) {

            TrackGroupArray trackGroupArray = group.getTrackGroups(groupIndex);

            DefaultTrackSelector.SelectionOverride override = params.getSelectionOverride(groupIndex, trackGroupArray);

            List<DefaultTrackSelector.SelectionOverride> overrideList = override == null
                    ? Collections.emptyList()
                    : Collections.singletonList(override);

            qualitySpinner.qualityGroup = group;
            // The spinner always lists the tracks of the first group.
            qualitySpinner.groupIndex = 0;
            qualitySpinner.listener = itemClick;

            int maxSelectedTracks;
            maxSelectedTracks = 1;

            qualitySpinner.labels = new ArrayList();
            qualitySpinner.indexPairs = new HashMap<>();

            // With maxSelectedTracks at 1 this copies zero or one override; for example min(1, 1)
            // = 1 when the renderer already has an override.
            int addedOverrideCount = Math.min(overrideList.size(), maxSelectedTracks);
            for (int j = 0; j < addedOverrideCount; j++) {
                DefaultTrackSelector.SelectionOverride chosenOverride = overrideList.get(j);
                // Keyed by the override's group index, which is the same key ItemSelectionListener
                // looks up.
                qualitySpinner.overrides.put(chosenOverride.groupIndex, chosenOverride);
            }

            qualitySpinner.currentGroup = qualitySpinner.qualityGroup.getTrackGroups(qualitySpinner.groupIndex);
            for (int i = 0; i < qualitySpinner.currentGroup.length; i++) {
                TrackGroup track = qualitySpinner.currentGroup.get(i);

                // Each label is cut at the first comma of the formatted name, e.g. "A, B" gives
                // "A". A name with no comma is used whole.
                for (int j = 0; j < track.length; j++) {
                    // The label is the track name up to its first comma.
                    String trackName = qualitySpinner.formatter.getTrackName(track.getFormat(j));
                    int commaIndex = trackName.indexOf(',');
                    qualitySpinner.labels.add(commaIndex < 0 ? trackName : trackName.substring(0, commaIndex));
                    // Only tracks whose support code is 4 get a position entry; for example,
                    // labels [A, B, C] with B unsupported map positions 0 and 2 only.
                    int trackFormatSupport = qualitySpinner.qualityGroup.getTrackSupport(qualitySpinner.groupIndex, i, j);
                    // indexPairs is keyed by the label's spinner position. The spinner stays
                    // enabled while at least one supported track has been listed.
                    if (trackFormatSupport == 4) {
                        qualitySpinner.setFocusable(true);
                        qualitySpinner.setEnabled(true);
                        qualitySpinner.indexPairs.put(qualitySpinner.labels.size() - 1, Pair.create(i,j));
                        qualitySpinner.setOnItemSelectedListener(qualitySpinner.itemSelectedListener);
                    } else {
                        // An unsupported track disables the spinner only if no supported track was
                        // listed before it.
                        qualitySpinner.setFocusable(!qualitySpinner.indexPairs.isEmpty());
                        qualitySpinner.setEnabled(!qualitySpinner.indexPairs.isEmpty());
                    }
                }
            }
            // The adapter is rebuilt from the labels of this pass.
            qualitySpinner.setAdapter(new MaterialSpinnerAdapter(qualitySpinner.getContext(), qualitySpinner.labels));

        }


    }

    public final void onSelectionChanged(View view, int index, long itemID, String item, List<DefaultTrackSelector.SelectionOverride> overrideList) {

        this.overrideList = overrideList;
        // overrideList is stored first, so it is already set on this binder when itemListener
        // runs.
        itemListener.onItemSelected((MaterialSpinner) view,index,itemID,item);

    }

}
