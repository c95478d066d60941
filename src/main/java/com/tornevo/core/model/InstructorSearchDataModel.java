package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** One instructor in the instructor search results (post/searchinstructors): id, name and picture. */
public class InstructorSearchDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("picture")
    private String picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
