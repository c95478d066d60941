/*
 * Outer reply for recorded and upcoming items: Gson fills message, status and total from the top
 * level and the two lists through the nested RecordedUpcomingDataModel.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class RecordedUpcomingResponseModel {
    @SerializedName("message")
    private String message;

    /**
     * The JSON key is "data" although the field and its accessors use a longer name; renaming the
     * field keeps parsing working only while this annotation stays.
     */
    @SerializedName("data")
    private RecordedUpcomingDataModel recordedUpcomingDataModel;

    @SerializedName("status")
    private int status;

    /**
     * Sits beside the data object rather than inside it, so it is read from the top level; a
     * missing key leaves it, like status, at 0.
     */
    @SerializedName("total")
    private int total;

    @Override
    public String toString() {
        return "RecordedUpcomingResponseModel{" +
                "total = '" + total + '\'' +
                ",data = '" + recordedUpcomingDataModel + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

    public String getMessage() {
        return message;
    }

    public RecordedUpcomingDataModel getRecordedUpcomingDataModel() {
        return recordedUpcomingDataModel;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRecordedUpcomingDataModel(RecordedUpcomingDataModel recordedUpcomingDataModel) {
        this.recordedUpcomingDataModel = recordedUpcomingDataModel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
