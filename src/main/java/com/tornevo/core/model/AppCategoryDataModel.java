package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One app category the user can pick as a preference. The id is a String but must parse as an
 * integer where it is matched against the saved category ids.
 */
public class AppCategoryDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
