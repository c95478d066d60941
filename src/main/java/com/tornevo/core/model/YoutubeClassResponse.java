/*
 * Wraps a list of FreeClassModel entries together with the reply's status, message and a total
 * that arrives as a String. The status is read back through getError, which returns the boxed
 * Integer as it is, null included.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeClassResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("total")
    private String total;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<FreeClassModel> data;

    public YoutubeClassResponse(Integer status, String message, List<FreeClassModel> data, String total) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.total = total;
    }

    public List<FreeClassModel> getData() {
        return data;
    }

    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
