package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One blog post of the blog list, shown as a title over a thumbnail.
 */
public class NewBlogsDataModel {

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
