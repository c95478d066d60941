package com.tornevo.core.model;

import dg.b_2;

/**
 * Every field is a String, including id, enable and sortingParam. Sort keys therefore order as
 * text: "10" sorts before "9".
 */
public class CourseCategoryItem {
    @b_2("exam_category")
    private String examCategory;
    @b_2("id")
    private String id;
    @b_2("exam_name")
    private String examName;
    /**
     * The field is named logo but its annotation string is "exam_logo". getLogo and setLogo follow
     * the field name.
     */
    @b_2("exam_logo")
    private String logo;
    @b_2("app_category")
    private String appCategory;
    @b_2("sortingparam")
    private String sortingParam;
    @b_2("enable")
    private String enable;
    @b_2("gif_display")
    private String gifDisplay;
    @b_2("examslugify")
    private String examSlugify;

    /**
     * Prints all nine fields; an unset field shows as the text null.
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
