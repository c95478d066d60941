/*
 * Holds one subject's id, name and logo, read from the keys subjectid, subjectname and
 * subjectlogo. The Java field names differ from those keys, so renaming a field leaves the mapping
 * intact, but changing an annotation breaks it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class YoutubeClassStudyModel {
    @SerializedName("subjectid")
    private String subjectid;

    @SerializedName("subjectname")
    private String subject_name;

    @SerializedName("subjectlogo")
    private String subject_logo;

    public YoutubeClassStudyModel(String subjectid, String subject_name, String subject_logo) {
        this.subjectid = subjectid;
        this.subject_name = subject_name;
        this.subject_logo = subject_logo;
    }

    public String getSubject_logo() {
        return subject_logo;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubjectid() {
        return subjectid;
    }

    @Override
    public String toString() {
        return "YoutubeClassStudyModel{" +
                "subjectid='" + subjectid + '\'' +
                ", subject_name='" + subject_name + '\'' +
                ", subject_logo='" + subject_logo + '\'' +
                '}';
    }
}
