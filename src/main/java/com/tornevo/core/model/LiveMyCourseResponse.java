package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

public class LiveMyCourseResponse {
    @b_2("status")
    private Integer status;

    @b_2("message")
    private String message;

    @b_2("data")
    private List<LiveVideoModel> data = null;

    @b_2("total")
    private String total;

    public LiveMyCourseResponse(Integer status, String message, List<LiveVideoModel> data, String total) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.total = total;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }

    /**
     * Returns status under the name getError. status is a boxed Integer and can be null, so
     * unboxing the result into an int may throw.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
