package com.tornevo.core.model;

import json.JsonName;

import java.util.List;

/**
 * Groups videos under the keys live, recorded and upcoming. Nothing here initialises the lists, so
 * each stays null until set; check before iterating.
 */
public class LiveUpcomingRecordedModel {

    @JsonName(value = "live")
    private List<LiveVideoModel> live;

    @JsonName(value = "recorded")
    private List<LiveVideoModel> recorded;

    @JsonName(value = "upcoming")
    private List<LiveVideoModel> upcoming;

    @Override
    public String toString() {
        return "Data{" +
                "recorded = '" + recorded + '\'' +
                ",upcoming = '" + upcoming + '\'' +
                ",live = '" + live + '\'' +
                "}";
    }

    /**
     * Returns the stored list itself, so any change a caller makes shows up in this model.
     */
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
