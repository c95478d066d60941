/*
 * Wraps a sign-up reply holding a status, a message and a SignUpModel under "data", readable only
 * through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class SignUpResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private SignUpModel data;

    public SignUpResponse(Integer status, String message, SignUpModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public SignUpModel getData() {
        return data;
    }

    /**
     * Returns the status field, so the code read through getError is the same value parsed from
     * the "status" key.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
