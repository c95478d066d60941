/*
 * Wraps a category list response, which Gson fills from the "data", "message" and "status" keys.
 * There are no setters and no constructor, so values only arrive through deserialization or
 * reflection.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CourseCategoriesModel {
    @SerializedName("data")
    private List<CourseCategoryItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @Override
    public String toString() {
        return "CourseCategoriesModel{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

    public List<CourseCategoryItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
