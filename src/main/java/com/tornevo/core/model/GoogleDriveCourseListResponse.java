package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson envelope for a course list: a numeric status, a message and the list of
 * GoogleDriveCourseModel items, all read-only. status is 0 and data is null when their keys are
 * absent.
 */
public class GoogleDriveCourseListResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<GoogleDriveCourseModel> data;

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
