/*
 * Gson fills status, message and the video list from the reply. The list is null, not empty, when
 * the data key is missing, so readers must check it before looping.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the exam-special videos.
 */
public class ExamSpecialResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ExamSpecialModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
