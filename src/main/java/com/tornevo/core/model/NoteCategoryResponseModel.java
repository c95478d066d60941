/*
 * Carries the list of NoteCategoryModel entries found under the JSON key "data". The getter
 * returns the stored list itself, so adding or removing items through it changes this object. When
 * the key is absent, the list is null rather than empty.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class NoteCategoryResponseModel {
    @SerializedName("data")
    private ArrayList<NoteCategoryModel> categoryList;

    public NoteCategoryResponseModel(ArrayList<NoteCategoryModel> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Each element is printed through NoteCategoryModel.toString. The whole list is wrapped in
     * single quotes, and a null list prints as the text null.
     */
    @Override
    public String toString() {
        return "NoteCategoryResponseModel{" +
                "categoryList='" + categoryList + '\'' +
                '}';
    }

    public ArrayList<NoteCategoryModel> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<NoteCategoryModel> categoryList) {
        this.categoryList = categoryList;
    }
}
