/*
 * Wraps a single QuizTitleModel under data with a status and a message, as Gson reads them. Status
 * is an Integer, so a missing key yields null, and comparing it with an int, as in getStatus() ==
 * 0, throws NullPointerException on unboxing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class QuizTitleByIdResponse {

    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private QuizTitleModel data;

    public QuizTitleModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(QuizTitleModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "QuizTitleByIdResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
