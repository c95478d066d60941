/*
 * Wraps a reply holding a list of OfflineCenterModel under "data", plus a message and an int
 * status. The empty constructor leaves data null rather than an empty list, and status 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OfflineCentersResponse {
    @SerializedName("data")
    private List<OfflineCenterModel> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public OfflineCentersResponse(){

    }

    /**
     * status is an int but is printed inside quotes, like the String fields.
     */
    @Override
    public String toString() {
        return "OfflineCentersResponse{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

    /**
     * Returns the stored list reference, which is null when "data" was absent or never set.
     */
    public List<OfflineCenterModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<OfflineCenterModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
