package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of post/updatename, post/changepassword and post/verifyemail: a status, a message to
 * show and a data block that only matters for being present.
 */
public class UpdateNameResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Callers only test it against null, so any JSON value is accepted.
     */
    @SerializedName("data")
    private Object data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
