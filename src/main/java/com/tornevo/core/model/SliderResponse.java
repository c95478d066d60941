package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

public class SliderResponse {

    /**
     * Integer rather than int, so status is null rather than 0 when never set.
     */
    @b_2("status")
    private Integer status;
    @b_2("message")
    private String message;
    @b_2("data")
    private List<SliderModel> data;
    /**
     * Has no getter or constructor parameter, and only toString reads it.
     */
    @b_2("total")
    private String total;

    public SliderResponse(Integer status, String message, List<SliderModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "SliderResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", total='" + total + '\'' +
                '}';
    }

    public List<SliderModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
