/*
 * Gson fills status, message and data from the keys named in the annotations, and the getters only
 * hand them back. Any key missing from the reply leaves its field at 0 or null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The backend's answer to a test series' subject list.
 */
public class TestSeriesSubjectResponseModel {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TestSeriesSubjectDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSeriesSubjectDataModel> getData() {
        return data;
    }
}
