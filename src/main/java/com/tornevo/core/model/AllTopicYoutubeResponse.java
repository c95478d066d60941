package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

/**
 * Same shape as AllTopicResponse, but its data list holds AllTopicYoutubeClassModel, whose keys
 * lack underscores.
 */
public class AllTopicYoutubeResponse {
    @b_2("status")
    private Integer status;

    @b_2("message")
    private String message;

    @b_2("data")
    private List<AllTopicYoutubeClassModel> data;

    public AllTopicYoutubeResponse(Integer status, String message, List<AllTopicYoutubeClassModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }

    /**
     * Returns status, since there is no error field. A null Integer fails when unboxed to int.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
