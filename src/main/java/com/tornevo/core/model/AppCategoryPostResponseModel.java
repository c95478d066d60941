/*
 * Gson fills status and message from the reply's JSON keys. toString prints both values, quoting
 * the message.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply to saving the user's chosen app category.
 */
public class AppCategoryPostResponseModel {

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

    /**
     * Prints, for example, AppCategoryPostResponseModel{status=1, message='ok'}. A missing message
     * prints as null inside the quotes, because string concatenation turns null into "null".
     */
    @Override
    public String toString() {
        return "AppCategoryPostResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
