package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One faculty member of a course, from the faculty list. Serializable because it is passed to
 * FacultyActivity as the "faculty" extra, which shows its name, subject, picture and description.
 */
public class FacultyDataModel implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("subject")
    private String subject;

    @SerializedName("image")
    private String image;

    @SerializedName("description")
    private String description;

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
