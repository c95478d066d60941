package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Doubt-solving service reply with the questions similar to an uploaded image.
 */
public class InstantDoubtsResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private InstantDoubtsData data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InstantDoubtsData getData() {
        return data;
    }
}
