/*
 * Wraps the live-doubt reply listing a subject's topics: Gson fills the three fields, and callers
 * read them through the getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Live-doubt service reply with the topics of a subject.
 */
public class CourseLiveDoubtTopicResponseModel {

    /**
     * A boxed Integer, so an absent status is null and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Each element is a CourseLiveDoubtTopic, which declares no fields, so only the number of
     * topics survives parsing. The list is null when "data" is absent.
     */
    @SerializedName("data")
    private List<CourseLiveDoubtTopic> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseLiveDoubtTopic> getData() {
        return data;
    }
}
