/*
 * Holds a reply's status, message, list of StudyModel entries and total, all set through one
 * constructor. total is kept as a String and has no getter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MaterialResponse {

    @SerializedName(value = "status")
    private Integer status;

    @SerializedName(value = "message")
    private String message;

    @SerializedName(value = "data")
    private List<StudyModel> data;

    @SerializedName(value = "total")
    private String total;

    public MaterialResponse(Integer status, String message, List<StudyModel> data, String total) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.total = total;
    }

    public List<StudyModel> getData() {
        return data;
    }

    /**
     * Returns the status field under the name getError; there is no separate error value.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
