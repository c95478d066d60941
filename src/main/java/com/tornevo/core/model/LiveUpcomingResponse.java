package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply with the live and upcoming classes of a course.
 */
public class LiveUpcomingResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private UpcomingLiveModel data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UpcomingLiveModel getData() {
        return data;
    }
}
