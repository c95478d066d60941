package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * One instructor entry decoded by Gson, with id, name, picture, type and param bound to their JSON
 * keys. It can also be built in code through either constructor and changed through setters.
 */
public class InstructorDataItem {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("picture")
    private String picture;
    @SerializedName("type")
    private String type;
    @SerializedName("param")
    private String param;

    /**
     * Takes name before id, unlike the field order, and leaves type and param null.
     */
    public InstructorDataItem(String name, String id, String picture) {
        this.name = name;
        this.id = id;
        this.picture = picture;
    }

    /**
     * Prints every field, including type and param, which are null when the three-argument
     * constructor was used.
     */
    @Override
    public String toString() {
        return "InstructorDataItem{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", picture='" + picture + '\'' +
                ", type='" + type + '\'' +
                ", param='" + param + '\'' +
                '}';
    }

    /**
     * Leaves every field null; Gson can fill the fields after creating the object through this
     * constructor.
     */
    public InstructorDataItem() {
    }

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

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
