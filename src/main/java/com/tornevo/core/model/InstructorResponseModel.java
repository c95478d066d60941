package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson envelope for an instructor list: the InstructorDataItem entries, a message and an int
 * status, each with a getter and a setter.
 */
public class InstructorResponseModel {
    @SerializedName("data")
    private List<InstructorDataItem> data;
    @SerializedName("message")
    private String message;
    /**
     * Primitive int, so a missing key reads as 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Quotes every value, including the int status, and prints data through each item's own
     * toString.
     */
    @Override
    public String toString() {
        return
                "InstructorResponseModel{" +
                        "data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }

    public List<InstructorDataItem> getData() {
        return data;
    }

    public void setData(List<InstructorDataItem> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
