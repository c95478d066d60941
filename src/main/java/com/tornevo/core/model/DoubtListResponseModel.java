/*
 * Gson maps the status, message and data keys onto these fields. With no setters or defaults, each
 * stays null when its key is absent, so callers must check it before use.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the user's doubts in a course.
 */
public class DoubtListResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DoubtListDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtListDataModel> getData() {
        return data;
    }
}
