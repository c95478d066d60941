/*
 * Carries a status code, a message and an integer payload read from JSON by Gson, exposed
 * read-only through getters and printed by toString.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class PaymentResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Boxed Integer, like status, so a key absent from the JSON leaves it null, and unboxing that
     * into an int throws NullPointerException.
     */
    @SerializedName("data")
    private Integer data;

    public PaymentResponse(Integer status, String message, Integer data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public Integer getData() { return this.data; }

    public String getMessage() { return this.message; }

    public Integer getStatus() { return this.status; }

    @Override
    public String toString() {
        // Only message is wrapped in single quotes, and a null field is appended as the text null.
        StringBuilder sb = new StringBuilder("PaymentResponse{status=");
        sb.append(this.status);
        sb.append(", message='");
        sb.append(this.message);
        sb.append('\'');
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }
}
