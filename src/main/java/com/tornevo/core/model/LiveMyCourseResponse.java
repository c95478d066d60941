package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson envelope for a list of LiveVideoModel items with a status, a message and a total. It offers
 * getters for data, message and status.
 */
public class LiveMyCourseResponse {
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<LiveVideoModel> data = null;

    @SerializedName("total")
    private String total;

    /**
     * Sets all four fields from its arguments; there is no no-argument constructor.
     */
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
     * Returns the status field under the name getError. It is a boxed Integer and is null when the
     * key is missing.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
