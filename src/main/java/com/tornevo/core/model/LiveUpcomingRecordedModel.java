/*
 * Groups live, recorded and upcoming entries as three lists of LiveVideoModel read from the
 * matching JSON keys. No constructor is declared, so a key absent from the JSON leaves its list
 * null rather than empty, and callers must check before iterating.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LiveUpcomingRecordedModel {

    @SerializedName(value = "live")
    private List<LiveVideoModel> live;

    @SerializedName(value = "recorded")
    private List<LiveVideoModel> recorded;

    @SerializedName(value = "upcoming")
    private List<LiveVideoModel> upcoming;

    /**
     * Labels itself "Data" and prints recorded, upcoming and live in that order, each through the
     * list's own toString.
     */
    @Override
    public String toString() {
        return "Data{" +
                "recorded = '" + recorded + '\'' +
                ",upcoming = '" + upcoming + '\'' +
                ",live = '" + live + '\'' +
                "}";
    }

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public void setLive(List<LiveVideoModel> live) {
        this.live = live;
    }

    public void setRecorded(List<LiveVideoModel> recorded) {
        this.recorded = recorded;
    }

    public void setUpcoming(List<LiveVideoModel> upcoming) {
        this.upcoming = upcoming;
    }
}
