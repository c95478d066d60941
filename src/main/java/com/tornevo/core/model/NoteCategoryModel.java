/*
 * Wraps a single category string that Gson reads from the JSON key "category". The constructor and
 * setter store the value unchanged.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class NoteCategoryModel {
    @SerializedName("category")
    private String category;

    public NoteCategoryModel(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "NoteCategoryModel{" +
                "category='" + category + '\'' +
                '}';
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
