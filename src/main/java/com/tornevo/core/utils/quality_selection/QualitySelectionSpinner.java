package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;

import com.jaredrummler.materialspinner.MaterialSpinner;

import j9.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import s8.e0_2;

public class QualitySelectionSpinner extends MaterialSpinner {

    public final ItemSelectionListener itemSelectedListener;

    // The quality group for this spinner.
    public h_2.a_2 qualityGroup;

    // The group index for this spinner.
    public int groupIndex;

    // Notified when the selected item changes.
    public SelectionCallback listener;

    public ArrayList labels;
    public HashMap<Integer, Pair<Integer,Integer>> indexPairs;

    /**
     * Turns a spinner position into a single track override and passes all overrides on to
     * listener.
     */
    public final class ItemSelectionListener implements MaterialSpinner.OnItemSelectedListener {

        @Override
        public final void onItemSelected(final MaterialSpinner view, final int position, final long id, final Object item) {
            // position must have an entry in indexPairs. setUpSpinner adds entries only for tracks
            // whose support value is 4; an unmapped position throws here.
            String label = (String) item;

            // Spinner position -> (track group index, track index)
            int index = indexPairs.get(position).first;
            int jndex = indexPairs.get(position).second;

            j9.d_2.d_3 override = overrides.get(index);

            // Throws before any override changes if setUpSpinner has not assigned qualityGroup.
            Objects.requireNonNull(qualityGroup);
            // An index with no override clears every other override first, so at most one stays.
            // An existing one is replaced only when view is not selected.
            if (override == null) {
                if (overrides.size() > 0) {
                    overrides.clear();
                }
                overrides.put(index, new j9.d_2.d_3(index, new int[] {jndex}, 0));
            } else if (!view.isSelected()) {
                overrides.put(index, new j9.d_2.d_3(index, new int[] {jndex}, 0));
            }

            // listener must be a QualitySelectionBinder or the cast throws. It receives a fresh
            // list, not the live SparseArray.
            if (listener != null) ((QualitySelectionBinder) listener).onSelectionChanged(view,position,id,label,getOverrides());
        }
    }


    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // This view's state is not saved and restored with its parent's; setUpSpinner rebuilds it.
        setSaveFromParentEnabled(false);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
        attributes.recycle();



        itemSelectedListener = new ItemSelectionListener();
        formatter = new k9.d_2(getResources());

        currentGroup = e0_2.d;

    }

    public k9.d_2 formatter;

    public e0_2 currentGroup;

    // The overrides.
    public final SparseArray<j9.d_2.d_3> overrides = new SparseArray<>();

    /**
     * Values come out in ascending key order, as SparseArray keeps them.
     */
    public List<j9.d_2.d_3> getOverrides() {
        List<j9.d_2.d_3> overrideList = new ArrayList<>(overrides.size());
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
