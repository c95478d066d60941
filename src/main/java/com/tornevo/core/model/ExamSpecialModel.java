/*
 * Holds one exam-special video, either filled by Gson from the id, title and link keys or built
 * through the constructor. With no setters, no method here changes it after creation.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One exam-special video of the exam-special list: its id, title and the video link.
 */
public class ExamSpecialModel {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    private String link;

    public ExamSpecialModel(String id, String title, String link) {
        this.id = id;
        this.title = title;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns all three fields in one line.
     */
    @Override
    public String toString() {
        return "ExamSpecialModel{id='" + id + "', title='" + title + "', link='" + link + "'}";
    }
}
