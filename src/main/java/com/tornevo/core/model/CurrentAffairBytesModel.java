/*
 * Pairs an item id with the image URL read from "image_url". It is built either by Gson or by the
 * two-argument constructor, and both values are plain Strings with no format check.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class CurrentAffairBytesModel {
    @SerializedName("id")
    private String id;
    @SerializedName("image_url")
    private String imageUrl;

    public CurrentAffairBytesModel(String id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "CurrentAffairBytesModel{" +
                "id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
