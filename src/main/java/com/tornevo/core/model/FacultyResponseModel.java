/*
 * Gson reads the three keys into these fields. Status is an Integer, so code comparing it with an
 * int must handle null to avoid an unboxing exception.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the faculty members of a course.
 */
public class FacultyResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<FacultyDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FacultyDataModel> getData() {
        return data;
    }
}
