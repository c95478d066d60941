/*
 * Wraps a response envelope that Gson parses: a status code, a message, a total kept as text and
 * the list of TestSeriesModel entries under "data". Nothing here checks status or relates total to
 * the list size, so callers do both.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestSeriesResponseModel {

    /**
     * status is a primitive int, so a response without this key leaves it 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("total")
    private String total;

    @SerializedName("data")
    private List<TestSeriesModel> data;

    public TestSeriesResponseModel(int status, String message, String total, List<TestSeriesModel> data) {
        this.status = status;
        this.message = message;
        this.total = total;
        this.data = data;
    }

    @Override
    public String toString() {
        return "TestSeriesResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", total='" + total + '\'' +
                ", data=" + data +
                '}';
    }

    public TestSeriesResponseModel() {
    }

    /**
     * Returns the held list itself, so changes made through it show up in this object. It is null
     * when "data" was absent.
     */
    public List<TestSeriesModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public void setData(List<TestSeriesModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
