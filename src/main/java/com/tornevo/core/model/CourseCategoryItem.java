/*
 * Holds one entry of the "data" list in a category response. Every value is kept as the raw JSON
 * string and exposed through plain getters and setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class CourseCategoryItem {
    @SerializedName("exam_category")
    private String examCategory;
    @SerializedName("id")
    private String id;
    @SerializedName("exam_name")
    private String examName;
    /**
     * Filled from "exam_logo". The Java name differs from the key, so changing the annotation, not
     * the field name, changes what is read.
     */
    @SerializedName("exam_logo")
    private String logo;
    @SerializedName("app_category")
    private String appCategory;
    /**
     * Kept as a String, so ordering by it compares text unless the caller parses it first: "10"
     * sorts before "9" as text.
     */
    @SerializedName("sortingparam")
    private String sortingParam;
    /**
     * Also a String rather than a boolean. Whatever flag value the server sends is stored as is,
     * with no check here.
     */
    @SerializedName("enable")
    private String enable;
    @SerializedName("gif_display")
    private String gifDisplay;
    @SerializedName("examslugify")
    private String examSlugify;

    /**
     * Every field is printed inside quotes, so a null shows as 'null' and cannot be told apart
     * from the text "null".
     */
    @Override
    public String toString() {
        return "CourseCategoryItem{" +
                "examCategory='" + examCategory + '\'' +
                ", id='" + id + '\'' +
                ", examName='" + examName + '\'' +
                ", logo='" + logo + '\'' +
                ", appCategory='" + appCategory + '\'' +
                ", sortingParam='" + sortingParam + '\'' +
                ", enable='" + enable + '\'' +
                ", gifDisplay='" + gifDisplay + '\'' +
                ", examSlugify='" + examSlugify + '\'' +
                '}';
    }

    public String getAppCategory() {
        return appCategory;
    }

    public String getEnable() {
        return enable;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamSlugify() {
        return examSlugify;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getSortingParam() {
        return sortingParam;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setExamCategory(String examCategory) {
        this.examCategory = examCategory;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamSlugify(String examSlugify) {
        this.examSlugify = examSlugify;
    }

    public void setGifDisplay(String gifDisplay) {
        this.gifDisplay = gifDisplay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSortingParam(String sortingParam) {
        this.sortingParam = sortingParam;
    }
}
