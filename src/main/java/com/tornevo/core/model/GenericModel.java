package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain server reply to a submitted request form; only its message is shown.
 */
public class GenericModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
