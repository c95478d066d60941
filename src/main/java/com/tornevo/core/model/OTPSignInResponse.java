/*
 * Holds a sign-in reply with a status code, a message and a SignInModel. The constructor sets all
 * three fields. There are no setters, so after construction the values change only through Gson,
 * which writes fields directly.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class OTPSignInResponse {
    /**
     * Integer rather than int, so a missing "status" is null. Unboxing it into an int would throw
     * NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    /**
     * The JSON key "user" fills the field named data, which getData returns.
     */
    @SerializedName("user")
    private SignInModel data;

    public OTPSignInResponse(Integer status, String message, SignInModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * The output is labelled SignInResponse, not with this class's name.
     */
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
