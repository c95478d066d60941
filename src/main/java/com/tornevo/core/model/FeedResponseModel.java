/*
 * Holds one page of posts with the reply's status and message. It carries no total or page number,
 * so nothing here tells whether more pages exist.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with one page of course posts.
 */
public class FeedResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<FeedDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedDataModel> getData() {
        return data;
    }
}
