package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/offlinecentercourses: the courses offered at one offline center.
 */
public class OfflineCenterCourseResponse {

    @SerializedName("data")
    private List<OfflineCenterCourseModel> data;

    public List<OfflineCenterCourseModel> getData() {
        return data;
    }
}
