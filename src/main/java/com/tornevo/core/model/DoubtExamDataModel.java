package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One exam a doubt can be filed under, from the doubt exam list.
 */
public class DoubtExamDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("exam_name")
    private String examName;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
