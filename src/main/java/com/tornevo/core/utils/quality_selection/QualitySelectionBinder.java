package com.tornevo.core.utils.quality_selection;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import com.tornevo.officers_academy.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import j9.d_2;
import j9.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oh.LabelSpinnerAdapter;

import s8.d0_2;
import s8.e0_2;

import t3.QualityItemSelectedListener;

public final class QualitySelectionBinder implements QualitySelectionSpinner.SelectionCallback {

    public MaterialSpinner.OnItemSelectedListener<String> itemListener;
    public List<d_2.d_3> overrideList;

    /**
     * Each pass over group.a rebuilds labels, indexPairs and the adapter from group 0, so the last
     * pass decides what is shown. overrides is never cleared and collects entries from every pass.
     */
    public static void setUpSpinner(d_2 qualityData, Activity activity) {

        h_2.a_2 group = qualityData.c;
        // Fails with NullPointerException before the spinner is touched.
        Objects.requireNonNull(group);

        QualitySelectionBinder itemClick = new QualitySelectionBinder();
        d_2.c_2 params = qualityData.a();

        itemClick.itemListener = new QualityItemSelectedListener(params, itemClick,group, qualityData);

        // The activity layout must hold a QualitySelectionSpinner with this id.
        QualitySelectionSpinner choresSelectionClickListener = activity.findViewById(R.id.quality_selection);

        for (int groupIndex = 0; groupIndex < group.a; groupIndex++) {

            e0_2 trackGroupArray = group.c[groupIndex];

            Map<e0_2, j9.d_2.d_3> overrides = params.b0.get(groupIndex);
            j9.d_2.d_3 override = overrides == null ? null : overrides.get(trackGroupArray);

            List<j9.d_2.d_3> overrideList = override == null
                    ? Collections.emptyList()
                    : Collections.singletonList(override);

            choresSelectionClickListener.qualityGroup = group;
            // The spinner always lists the tracks of the first group.
            choresSelectionClickListener.groupIndex = 0;
            choresSelectionClickListener.listener = itemClick;

            int maxSelectedTracks;
            maxSelectedTracks = 1;

            choresSelectionClickListener.labels = new ArrayList();
            choresSelectionClickListener.indexPairs = new HashMap<>();

            // At most one override per pass is copied, keyed by its field a. A later one with the
            // same key replaces the earlier.
            int addedOverrideCount = Math.min(overrideList.size(), maxSelectedTracks);
            for (int j = 0; j < addedOverrideCount; j++) {
                j9.d_2.d_3 chosenOverride = overrideList.get(j);
                choresSelectionClickListener.overrides.put(chosenOverride.a, chosenOverride);
            }

            choresSelectionClickListener.currentGroup = choresSelectionClickListener.qualityGroup.c[choresSelectionClickListener.groupIndex];
            for (int i = 0; i < choresSelectionClickListener.currentGroup.a; i++) {
                d0_2 track = choresSelectionClickListener.currentGroup.a(i);

                // Each label is cut at the first comma of the formatted name, e.g. "A, B" gives
                // "A". A name with no comma makes indexOf return -1 and substring throw.
                for (int j = 0; j < track.a; j++) {
                    // The label is the track name up to its first comma.
                    choresSelectionClickListener.labels.add(choresSelectionClickListener.formatter.a(track.d[j]).substring(0,choresSelectionClickListener.formatter.a(track.d[j]).indexOf(',')));
                    int trackFormatSupport = choresSelectionClickListener.qualityGroup.b(choresSelectionClickListener.groupIndex, i, j);
                    // indexPairs is keyed by j, while labels grow across every i, so positions and
                    // keys line up only when currentGroup.a is 1. Nothing here calls
                    // setEnabled(true), so one track with another value leaves the spinner
                    // disabled.
                    if (trackFormatSupport == 4) {
                        choresSelectionClickListener.setFocusable(true);
                        choresSelectionClickListener.indexPairs.put(j, Pair.create(i,j));
                        choresSelectionClickListener.setOnItemSelectedListener(choresSelectionClickListener.itemSelectedListener);
                    } else {
                        choresSelectionClickListener.setFocusable(false);
                        choresSelectionClickListener.setEnabled(false);
                    }
                }
            }
            choresSelectionClickListener.setAdapter(new LabelSpinnerAdapter(choresSelectionClickListener.getContext(), choresSelectionClickListener.labels));

        }


    }

    public final void onSelectionChanged(View view, int index, long itemID, String item, List<d_2.d_3> overrideList) {

        // Stored before forwarding, so code reached from itemListener sees the new list. view must
        // be a MaterialSpinner or the cast throws.
        this.overrideList = overrideList;
        itemListener.onItemSelected((MaterialSpinner) view,index,itemID,item);

    }

}
