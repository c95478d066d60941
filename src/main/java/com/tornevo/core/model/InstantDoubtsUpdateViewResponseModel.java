package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Doubt-solving service reply to a report of how long an answer video was watched.
 */
public class InstantDoubtsUpdateViewResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
