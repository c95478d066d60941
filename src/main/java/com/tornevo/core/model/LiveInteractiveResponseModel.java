package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply with the token that opens an interactive live class.
 */
public class LiveInteractiveResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private LiveInteractiveDataModel data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LiveInteractiveDataModel getData() {
        return data;
    }
}
