/*
 * Wraps a LiveUpcomingRecordedModel as the data part of a reply that also carries total, message
 * and status.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class LiveUpcomingRecordedResponse {

    /**
     * total and status are primitive ints, so a reply missing either key yields 0, which cannot be
     * told apart from a real 0.
     */
    @SerializedName(value = "total")
    private int total;

    /**
     * Null when the reply has no data key; getData returns it unchecked.
     */
    @SerializedName(value = "data")
    private LiveUpcomingRecordedModel data;

    @SerializedName(value = "message")
    private String message;

    @SerializedName(value = "status")
    private int status;

    /**
     * Wraps even the int fields in quotes in its output.
     */
    @Override
    public String toString() {
        return "LiveUpcomingRecordedResponse{" +
                "total = '" + total + '\'' +
                ",data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

    public LiveUpcomingRecordedModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setData(LiveUpcomingRecordedModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
