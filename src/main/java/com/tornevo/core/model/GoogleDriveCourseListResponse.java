package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

/**
 * status is a primitive int, so it reads 0 when not set; data may be null.
 */
public class GoogleDriveCourseListResponse {
    @b_2("status")
    private int status;
    @b_2("message")
    private String message;
    @b_2("data")
    private List<GoogleDriveCourseModel> data;

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
