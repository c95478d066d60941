/*
 * Carries a decoded timetable response: a status code, a message and the list of LiveVideoModel
 * entries. The values are set by the constructor or by Gson from the named keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TimeTableResponse {
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<LiveVideoModel> data;

    public TimeTableResponse(Integer status, String message, List<LiveVideoModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the status field; the class has no separate error field.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }
}
