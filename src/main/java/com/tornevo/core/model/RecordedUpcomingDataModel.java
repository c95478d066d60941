/*
 * Groups two lists from one JSON object: items under "recorded" become AllRecordModel entries and
 * items under "upcoming" become LiveVideoModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordedUpcomingDataModel {
    @SerializedName("recorded")
    private List<AllRecordModel> recorded;

    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming;

    @Override
    public String toString() {
        // Each list prints through its own toString, so the output grows with the number of
        // entries and shows null when a key was missing.
        return "RecordedUpcomingDataModel{" +
                "recorded = '" + recorded + '\'' +
                ",upcoming = '" + upcoming + '\'' +
                "}";
    }

    public List<AllRecordModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public void setRecorded(List<AllRecordModel> recorded) {
        this.recorded = recorded;
    }

    public void setUpcoming(List<LiveVideoModel> upcoming) {
        this.upcoming = upcoming;
    }
}
