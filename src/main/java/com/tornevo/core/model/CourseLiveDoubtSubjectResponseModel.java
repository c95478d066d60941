/*
 * Wraps the live-doubt reply listing an exam's subjects: Gson fills the three fields, and callers
 * read them through the getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Live-doubt service reply with the subjects of an exam.
 */
public class CourseLiveDoubtSubjectResponseModel {

    /**
     * A boxed Integer that stays null when the reply has no status, so unboxing needs a check.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Each element is a CourseLiveDoubtSubject, which declares no fields, so the list keeps only
     * how many subjects came back and drops their contents.
     */
    @SerializedName("data")
    private List<CourseLiveDoubtSubject> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseLiveDoubtSubject> getData() {
        return data;
    }
}
