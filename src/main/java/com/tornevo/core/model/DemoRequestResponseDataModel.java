/*
 * Holds one "data" entry of a demo request response: the course id and the expiry, read from
 * "course_id" and "expiry" and kept as strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class DemoRequestResponseDataModel {
    @SerializedName("course_id")
    private String courseId;

    /**
     * Stored as the raw String sent by the server. No date parsing happens here, so its format is
     * whatever the JSON carries.
     */
    @SerializedName("expiry")
    private String expiry;

    public DemoRequestResponseDataModel(String courseId, String expiry) {
        this.courseId = courseId;
        this.expiry = expiry;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    @Override
    public String toString() {
        return "DemoRequestResponseDataModel{" +
                "course_id = '" + courseId + '\'' +
                ",expiry = '" + expiry + '\'' +
                "}";
    }
}
