/*
 * Holds a reply that lists FreeClassModel entries together with a total count, a message and an
 * int status, each keyed by @SerializedName. The setters let code fill or override the fields
 * after Gson reads them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeLiveAndUpcomingResponseModel {

    /**
     * An int, so a missing key reads as 0. Nothing here ties it to the size of data, so the two
     * need not match.
     */
    @SerializedName("total")
    private int total;

    @SerializedName("data")
    private List<FreeClassModel> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public List<FreeClassModel> getData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public int getStatus(){
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<FreeClassModel> data) {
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

    @Override
    public String toString() {
        return "YoutubeLiveAndUpcomingResponseModel{" +
                "total = '" + total + '\'' +
                ",data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
