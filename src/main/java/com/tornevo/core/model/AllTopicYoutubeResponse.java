/*
 * Wraps the reply that lists AllTopicYoutubeClassModel topics: Gson reads the status, the message
 * and the "data" array, and each getter returns one of them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllTopicYoutubeResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllTopicYoutubeClassModel> data;

    public AllTopicYoutubeResponse(Integer status, String message, List<AllTopicYoutubeClassModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }

    /**
     * Gives back the "status" value; a reply without that key leaves it null, not zero.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
