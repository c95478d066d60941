/*
 * Wraps a list of exam entries together with the status and message of the same reply. Status is a
 * boxed Integer, so it is null rather than 0 when the key is missing. The constructor lets code
 * build an instance by hand.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeClassExamListResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<YoutubeClassExamListModel> data;

    public YoutubeClassExamListResponse(Integer status, String message, List<YoutubeClassExamListModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
