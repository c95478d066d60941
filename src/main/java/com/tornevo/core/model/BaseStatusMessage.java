package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Common "status" and "message" part of a backend response. Subclasses such as AppDetail add
 * their own "data".
 */
public class BaseStatusMessage {

    /**
     * Integer rather than int, so status is null rather than 0 when the key is missing.
     */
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
