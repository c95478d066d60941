/*
 * Holds a status, a message and one integer in "data" read by Gson, and its toString prints all
 * three.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class ApiQuotaModel {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Here "data" is a single number rather than a list, and it stays null if the key is missing.
     */
    @SerializedName("data")
    private Integer data;

    public ApiQuotaModel(Integer status, String message, Integer data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiQuotaModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
