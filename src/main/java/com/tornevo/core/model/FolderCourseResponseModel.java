package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with a page of folder-wise courses and the total count of such courses.
 */
public class FolderCourseResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CourseModel> data;

    @SerializedName("total")
    private int total;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
