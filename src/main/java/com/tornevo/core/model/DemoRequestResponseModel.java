/*
 * Envelope for a demo request response: a list of DemoRequestResponseDataModel under "data", plus
 * message and status. Gson fills it, and the setters can change it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DemoRequestResponseModel {
    @SerializedName("data")
    private List<DemoRequestResponseDataModel> data;

    @SerializedName("message")
    private String message;

    /**
     * An Integer, not an int, so it is null when the key is missing; unboxing the result of
     * getStatus into an int then throws a NullPointerException.
     */
    @SerializedName("status")
    private Integer status;

    public List<DemoRequestResponseDataModel> getData() {
        return data;
    }

    public void setData(List<DemoRequestResponseDataModel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DemoRequestResponseModel{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
