/*
 * Same envelope as AllRecordResponse, but for AllRecordYoutubeClassModel records: Gson fills data,
 * status, message and total, getError returns the status value, and total is kept without a
 * getter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllRecordYoutubeClassResponse {
    @SerializedName("data") private List<AllRecordYoutubeClassModel> data;
    @SerializedName("status") private Integer status;
    @SerializedName("message") private String message;
    @SerializedName("total") private String total;

    public AllRecordYoutubeClassResponse(Integer status, String message, List<AllRecordYoutubeClassModel> data, String total) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.total = total;
    }

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }

    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
