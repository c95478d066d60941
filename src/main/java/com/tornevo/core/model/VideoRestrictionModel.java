package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The data block of a video permission reply: the viewing time the user has left, as display text.
 */
public class VideoRestrictionModel {

    @SerializedName("time_left")
    private String timeLeft;

    public String getTimeLeft() {
        return timeLeft;
    }
}
