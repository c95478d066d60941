/*
 * Has only status and message, with no data. Gson fills both and leaves either one null when the
 * reply omits its key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply to a submitted help request.
 */
public class HelpResponseModel {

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
