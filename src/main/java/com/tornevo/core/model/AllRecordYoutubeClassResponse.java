package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

/**
 * Wrapper for a list of AllRecordYoutubeClassModel, shaped like AllRecordResponse. It has no
 * setters and no total getter.
 */
public class AllRecordYoutubeClassResponse {
    @b_2("data") private List<AllRecordYoutubeClassModel> data;
    @b_2("status") private Integer status;
    @b_2("message") private String message;
    @b_2("total") private String total;

    public AllRecordYoutubeClassResponse(Integer status, String message, List<AllRecordYoutubeClassModel> data, String total) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.total = total;
    }

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }

    /**
     * Returns the status field, not a separate error. A null status throws NullPointerException if
     * unboxed to int.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
