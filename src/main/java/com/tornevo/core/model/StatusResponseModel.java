package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain server reply with only a status code and a message. Also the base of replies that add a
 * data part.
 */
public class StatusResponseModel {
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "StatusResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
