/*
 * Wraps a list of AllRecordModel records with a status code, a message and a total, which Gson
 * fills from the keys data, status, message and total. getError returns the status value, and
 * total has no getter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllRecordResponse {
    @SerializedName("data") private List<AllRecordModel> data;
    @SerializedName("status") private Integer status;
    @SerializedName("message") private String message;
    @SerializedName("total") private String total;

    public AllRecordResponse(Integer status, String message, List<AllRecordModel> data, String total) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.total = total;
    }

    public List<AllRecordModel> getData() {
        return data;
    }

    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
