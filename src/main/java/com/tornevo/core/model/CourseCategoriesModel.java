package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

/**
 * Has no constructor and no setters. Until something else fills the fields, status reads 0 and
 * data and message read null.
 */
public class CourseCategoriesModel {
    @b_2("data")
    private List<CourseCategoryItem> data;

    @b_2("message")
    private String message;

    @b_2("status")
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
