/*
 * Wraps a list of subjects together with the reply's status and message. getError hands back the
 * status as a boxed Integer, so callers must allow for null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeClassStudyResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<YoutubeClassStudyModel> data;

    public YoutubeClassStudyResponse(Integer status, String message, List<YoutubeClassStudyModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }

    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
