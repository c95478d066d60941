/*
 * Wraps a topic-list reply: Gson fills the status number, the message text and the "data" array of
 * AllTopicModel from the matching JSON keys, and the getters read them back.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllTopicResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllTopicModel> data;

    public AllTopicResponse(Integer status, String message, List<AllTopicModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<AllTopicModel> getData() {
        return data;
    }

    /**
     * Returns the value read from "status", since there is no separate error field; being a boxed
     * Integer, it is null when the key is absent.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
