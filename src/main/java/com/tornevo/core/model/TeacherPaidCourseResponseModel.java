/*
 * Wraps one server reply listing a teacher's paid courses. Gson fills data with
 * TeacherPaidCourseModel items and keeps the message and the int status beside them. toString
 * nests each item's own dump inside the list's text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TeacherPaidCourseResponseModel {
    /**
     * Null when the reply has no data key, and an empty list for an empty JSON array, so callers
     * must check both cases before iterating.
     */
    @SerializedName("data")
    private List<TeacherPaidCourseModel> data;

    @SerializedName("message")
    private String message;

    /**
     * The status is an int here, so an absent key reads as 0.
     */
    @SerializedName("status")
    private int status;

    @Override
    public String toString() {
        return
                "TeacherPaidCourseResponseModel{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<TeacherPaidCourseModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
