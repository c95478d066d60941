package com.tornevo.core.model;

import dg.b_2;

/**
 * Holds one category string. The constructor accepts null without a check.
 */
public class NoteCategoryModel {
    @b_2("category")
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
