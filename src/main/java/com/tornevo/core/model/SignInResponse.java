/*
 * Wraps a sign-in reply: Gson fills the status, a message and a SignInModel from the "data" key,
 * and the class offers only getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class SignInResponse {

    /**
     * A boxed Integer, so a reply without "status" leaves it null, and unboxing it in a numeric
     * comparison would then throw.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private SignInModel data;

    public SignInResponse(Integer status, String message, SignInModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "SignInResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public SignInModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
