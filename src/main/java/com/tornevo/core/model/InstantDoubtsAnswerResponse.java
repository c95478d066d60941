/*
 * Carries the reply to an instant-doubt answer request as Gson maps the JSON keys status, message
 * and data onto it; with no setters, values come only from parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Doubt-solving service reply with the answer to one question.
 */
public class InstantDoubtsAnswerResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private InstantDoubtsAnswerModel data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InstantDoubtsAnswerModel getData() {
        return data;
    }
}
