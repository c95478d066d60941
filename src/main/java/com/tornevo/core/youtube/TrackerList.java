/*
 * Holds a Context and a list of TrackerItem entries that starts empty when constructed.
 */
package com.tornevo.core.youtube;

import android.content.Context;

import java.util.ArrayList;

public final class TrackerList implements Tracker {
    public final Context context;
    public final ArrayList<TrackerItem> trackers;

    public TrackerList(Context context) {
        this.context = context;
        this.trackers = new ArrayList<>();
    }
}
