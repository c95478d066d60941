/*
 * Groups the upcoming and live LiveVideoModel lists, filled by Gson or by the two-list
 * constructor, with setters to replace either list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UpcomingLiveModel {
    /**
     * The explicit null matches the default. A JSON reply lacking a key leaves its list null, so
     * callers check before iterating.
     */
    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming = null;
    @SerializedName("live")
    private List<LiveVideoModel> live = null;

    public UpcomingLiveModel() {

    }

    public UpcomingLiveModel(List<LiveVideoModel> upcoming, List<LiveVideoModel> live) {
        this.upcoming = upcoming;
        this.live = live;
    }

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public void setLive(List<LiveVideoModel> live) {
        this.live = live;
    }

    public void setUpcoming(List<LiveVideoModel> upcoming) {
        this.upcoming = upcoming;
    }
}
