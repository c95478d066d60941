/*
 * Groups a list of CourseModel items under one exam-category string, which is read and written
 * through getSectionLabel and setSectionLabel although it is stored in examCategory.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class MyCourseModel {
    private String examCategory;
    private ArrayList<CourseModel> itemArrayList;

    /**
     * Stores the list reference as passed, without copying, so later changes the caller makes to
     * that list are visible here, and the reverse.
     */
    public MyCourseModel(String examCategory, ArrayList<CourseModel> itemArrayList) {
        this.examCategory = examCategory;
        this.itemArrayList = itemArrayList;
    }

    /**
     * Leaves both the label and the list null until the setters run, so getItemArrayList can
     * return null.
     */
    public MyCourseModel() {
    }

    public ArrayList<CourseModel> getItemArrayList() {
        return this.itemArrayList;
    }

    public String getSectionLabel() {
        return this.examCategory;
    }

    public void setItemArrayList(ArrayList<CourseModel> itemArrayList) {
        this.itemArrayList = itemArrayList;
    }

    public void setSectionLabel(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MyCourseModel{examCategory='");
        sb.append(this.examCategory);
        sb.append('\'');
        sb.append(", itemArrayList=");
        sb.append(this.itemArrayList);
        sb.append('}');
        return sb.toString();
    }
}
