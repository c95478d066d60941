/*
 * A MaterialSpinner that holds the track-selection state the binder fills in: mapped track info,
 * labels, a position-to-track map and overrides keyed by group index. Its ItemSelectionListener
 * turns a picked position into a single-track override and passes the resulting list to the
 * binder.
 */
package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;

import com.jaredrummler.materialspinner.MaterialSpinner;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class QualitySelectionSpinner extends MaterialSpinner {

    /**
     * Created in the constructor; the binder attaches it once a supported track has been listed.
     */
    public final ItemSelectionListener itemSelectedListener;

    // The quality group for this spinner.
    public MappingTrackSelector.MappedTrackInfo qualityGroup;

    // The group index for this spinner.
    public int groupIndex;

    // Notified when the selected item changes.
    public SelectionCallback listener;

    public ArrayList labels;
    /**
     * Maps a spinner position to (group index, track index); positions of unsupported tracks have
     * no entry.
     */
    public HashMap<Integer, Pair<Integer,Integer>> indexPairs;

    public final class ItemSelectionListener implements MaterialSpinner.OnItemSelectedListener {

        @Override
        public final void onItemSelected(final MaterialSpinner view, final int position, final long id, final Object item) {
            String label = (String) item;

            // Spinner position -> (track group index, track index)
            int index = indexPairs.get(position).first;
            int jndex = indexPairs.get(position).second;

            com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride override = overrides.get(index);

            Objects.requireNonNull(qualityGroup);
            // When this group has no override, the overrides of all other groups are cleared
            // first, so at most one group is overridden; for example {1: x} becomes {0: [2]} when
            // track 2 of group 0 is picked.
            if (override == null) {
                if (overrides.size() > 0) {
                    overrides.clear();
                }
                overrides.put(index, new com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride(index, new int[] {jndex}, 0));
            } else if (!view.isSelected()) {
                overrides.put(index, new com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride(index, new int[] {jndex}, 0));
            }

            // The callback must be a QualitySelectionBinder, or the cast throws
            // ClassCastException.
            if (listener != null) ((QualitySelectionBinder) listener).onSelectionChanged(view,position,id,label,getOverrides());
        }
    }


    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Keeps the parent's saved-state dispatch from saving or restoring this spinner's state.
        setSaveFromParentEnabled(false);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
        attributes.recycle();



        itemSelectedListener = new ItemSelectionListener();
        formatter = new com.google.android.exoplayer2.ui.DefaultTrackNameProvider(getResources());

        // Stays empty until setUpSpinner assigns the group's tracks.
        currentGroup = TrackGroupArray.EMPTY;

    }

    public com.google.android.exoplayer2.ui.DefaultTrackNameProvider formatter;

    public TrackGroupArray currentGroup;

    // The overrides.
    public final SparseArray<com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride> overrides = new SparseArray<>();

    public List<com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride> getOverrides() {
        // Copies the values in ascending key order into a new list, so a caller cannot change
        // overrides through the returned list.
        List<com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride> overrideList = new ArrayList<>(overrides.size());
        for (int i = 0; i < overrides.size(); i++) {
            overrideList.add(overrides.valueAt(i));
        }
        return overrideList;
    }


    /*
    回调的接口
    * */
    public interface SelectionCallback {
    }

}
