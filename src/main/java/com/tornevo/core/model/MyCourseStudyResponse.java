/*
 * Wraps a subject-list reply: a status code, a message, a total, and the list of
 * MyCourseStudyModel entries, each bound to its JSON key by @SerializedName.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MyCourseStudyResponse {
    @SerializedName("data")
    private List<MyCourseStudyModel> data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private Integer status;
    @SerializedName("total")
    private String total;

    /**
     * Arguments come in the order status, message, data, total, which is not the declaration
     * order.
     */
    public MyCourseStudyResponse(Integer status, String message, List<MyCourseStudyModel> data, String total) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.total = total;
    }

    public List<MyCourseStudyModel> getData() {
        return this.data;
    }

    /**
     * getError returns the status field. Being an Integer, it is null when no status was set, and
     * unboxing it to int would then throw NullPointerException.
     */
    public Integer getError() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }
}
