package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One home tile from the tile configuration: its place, title, type (a TileType key that picks the
 * screen it opens) and picture.
 */
public class TileModel {

    @SerializedName("position")
    private int position;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("image")
    private String image;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
