/*
 * Holds one exam entry of a class listing, with id, name, category, logo and a video count, all as
 * strings keyed by @SerializedName. The constructor sets every field, and there are no setters to
 * change them afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class YoutubeClassExamListModel {
    @SerializedName("id")
    private String id;

    @SerializedName("exam_name")
    private String exam_name;

    @SerializedName("exam_category")
    private String exam_category;

    @SerializedName("exam_logo")
    private String exam_logo;

    /**
     * The count is a String, so it must be parsed before any arithmetic; "12", for example, stays
     * text here. The key is totalvideos with no separator, while the other keys use underscores.
     */
    @SerializedName("totalvideos")
    private String totalvideos;

    public YoutubeClassExamListModel(String id, String exam_name, String exam_category, String exam_logo, String totalvideos) {
        this.id = id;
        this.exam_name = exam_name;
        this.exam_category = exam_category;
        this.exam_logo = exam_logo;
        this.totalvideos = totalvideos;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_name() {
        return exam_name;
    }



    public String getId() {
        return id;
    }

    public String getTotalvideos() {
        return totalvideos;
    }

    @Override
    public String toString() {
        return "YoutubeClassExamListModel{" +
                "id='" + id + '\'' +
                ", exam_name='" + exam_name + '\'' +
                ", exam_category='" + exam_category + '\'' +
                ", exam_logo='" + exam_logo + '\'' +
                ", totalvideos='" + totalvideos + '\'' +
                '}';
    }
}
