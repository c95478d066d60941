/*
 * Wraps a reply that carries an int status, a message and two separate lists of
 * QuestionResponseModel, data and data2, each mapped by Gson from its key. Nothing here combines
 * the lists or interprets the status.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TestQuestionResponseModel {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<QuestionResponseModel> data;
    /**
     * data2 is independent of data. Gson leaves either one null when its key is missing from the
     * JSON, so check both before iterating.
     */
    @SerializedName("data2")
    private List<QuestionResponseModel> data2;

    public TestQuestionResponseModel(int status, String message, List<QuestionResponseModel> data, List<QuestionResponseModel> data2) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.data2 = data2;
    }

    public List<QuestionResponseModel> getData() {
        return data;
    }

    public List<QuestionResponseModel> getData2() {
        return data2;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<QuestionResponseModel> data) {
        this.data = data;
    }

    public void setData2(List<QuestionResponseModel> data2) {
        this.data2 = data2;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Each list is printed through its own toString, which calls toString on every
     * QuestionResponseModel it holds.
     */
    @Override
    public String toString() {
        return "TestQuestionResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", data2=" + data2 +
                '}';
    }
}
