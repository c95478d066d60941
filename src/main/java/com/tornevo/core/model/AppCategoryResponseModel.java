/*
 * Gson fills status, message and the category list by key, and only getters are offered.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the app categories the user can choose from.
 */
public class AppCategoryResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AppCategoryDataModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null, not an empty list, when the reply lacks a "data" key. Each element's id still has to
     * parse as an integer.
     */
    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
