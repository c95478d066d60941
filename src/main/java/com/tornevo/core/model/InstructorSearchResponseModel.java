/*
 * Wraps an instructor search reply, with status, message and a data list of
 * InstructorSearchDataModel entries filled by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the instructors that match a search.
 */
public class InstructorSearchResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<InstructorSearchDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key; an empty JSON array gives an empty list.
     */
    public List<InstructorSearchDataModel> getData() {
        return data;
    }
}
