package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

public class AllTopicResponse {
    @b_2("status")
    private Integer status;

    @b_2("message")
    private String message;

    @b_2("data")
    private List<AllTopicModel> data;

    public AllTopicResponse(Integer status, String message, List<AllTopicModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<AllTopicModel> getData() {
        return data;
    }

    /**
     * Returns the status value, because there is no separate error field. Status is an Integer, so
     * unboxing a null here throws NullPointerException.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
