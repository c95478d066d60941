/*
 * Carries the FAQ list with the reply's status and message. Nothing here checks status, so callers
 * decide whether data is usable, and a missing data key leaves it null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the frequently asked questions of a course.
 */
public class FAQResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<FAQDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FAQDataModel> getData() {
        return data;
    }
}
