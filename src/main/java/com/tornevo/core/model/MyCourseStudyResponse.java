package com.tornevo.core.model;

import serialization.ApiField;

import java.util.List;

public class MyCourseStudyResponse {
    @ApiField("data")
    private List<MyCourseStudyModel> data;
    @ApiField("message")
    private String message;
    @ApiField("status")
    private Integer status;
    @ApiField("total")
    private String total;

    public MyCourseStudyResponse(Integer status, String message, List<MyCourseStudyModel> data, String total) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.total = total;
    }

    public List<MyCourseStudyModel> getData() {
        return this.data;
    }

    /**
     * Returns the status value under a different name. The caller decides from that number whether
     * the request failed. The value is null if status was never provided.
     */
    public Integer getError() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }
}
