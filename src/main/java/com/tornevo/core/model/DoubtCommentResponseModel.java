/*
 * Wraps the comment list in the reply's status and message. Status is boxed, so it is null rather
 * than zero when its key is missing, and data may be null too.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the comments on one doubt.
 */
public class DoubtCommentResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DoubtCommentDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtCommentDataModel> getData() {
        return data;
    }
}
