/*
 * Builds the request body for a live-class join token, which Gson writes under the keys name and
 * recording_schedule.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request for a token to join an interactive live class.
 */
public class LiveInteractiveGenerateTokenModel {

    @SerializedName("name")
    private String name;

    @SerializedName("recording_schedule")
    private String recordingSchedule;

    public LiveInteractiveGenerateTokenModel(String name, String recordingSchedule) {
        this.name = name;
        this.recordingSchedule = recordingSchedule;
    }

    @Override
    public String toString() {
        // Quotes both values, so an empty value shows as '' and a null one as 'null'.
        return "LiveInteractiveGenerateTokenModel{" +
                "name='" + name + '\'' +
                ", recordingSchedule='" + recordingSchedule + '\'' +
                '}';
    }
}
