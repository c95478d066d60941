/*
 * Gson fills status, message and data by their JSON keys. There are no setters, so a parsed reply
 * is read-only through this class.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the concepts of a course topic.
 */
public class AllConceptsResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllConceptModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null, not an empty list, when the reply has no "data" key.
     */
    public List<AllConceptModel> getData() {
        return data;
    }
}
