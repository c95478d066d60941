/*
 * Holds one test series entry, filled by Gson from the id, title and logo keys or built through
 * the constructor. There are no setters, so no method here changes a field after creation.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A test series listed inside a course: its id, title and logo. */
public class CourseTestSeriesDataModel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("logo")
    private String logo;

    public CourseTestSeriesDataModel(String id, String title, String logo) {
        this.id = id;
        this.title = title;
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
