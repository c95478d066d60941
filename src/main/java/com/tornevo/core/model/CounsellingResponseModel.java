/*
 * Wraps the counselling reply: Gson fills status, message and the session list, and callers read
 * them only through the getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the counselling sessions on sale.
 */
public class CounsellingResponseModel {

    /**
     * A boxed Integer, so an absent status stays null, and unboxing it to int without a check
     * throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CounsellingDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no "data" key; an empty JSON array gives an empty list instead.
     */
    public List<CounsellingDataModel> getData() {
        return data;
    }
}
