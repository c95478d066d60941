/*
 * Wraps the live-doubt exam reply: Gson fills status, message and data, and callers read them only
 * through the getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Live-doubt service reply with its exam data.
 */
public class CourseLiveDoubtExamResponseModel {

    /**
     * Boxed, so a missing status is null and must be checked before unboxing to int.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * CourseLiveDoubtDataModel declares no fields, so Gson builds an empty object for any JSON
     * object here and drops its contents. The value is null only when the key is missing or null.
     */
    @SerializedName("data")
    private CourseLiveDoubtDataModel data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CourseLiveDoubtDataModel getData() {
        return data;
    }
}
