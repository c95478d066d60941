package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One post of the feed, from the feed list (also cached as JSON under "FEED_DATA"): its title,
 * text, picture and when it was posted.
 */
public class FeedDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
