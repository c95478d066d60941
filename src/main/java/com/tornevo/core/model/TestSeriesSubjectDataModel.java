package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One subject of a test series (quiz series): its id and name, as the backend lists them.
 */
public class TestSeriesSubjectDataModel {
    @SerializedName("subjectid")
    private String subjectid;
    @SerializedName("subject_name")
    private String subjectName;

    public TestSeriesSubjectDataModel(String subjectid, String subjectName) {
        this.subjectid = subjectid;
        this.subjectName = subjectName;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectName() {
        return subjectName;
    }

    @Override
    public String toString() {
        return subjectName == null ? String.valueOf(subjectid) : subjectName;
    }
}
