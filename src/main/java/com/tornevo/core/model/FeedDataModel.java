package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One post of the feed, from the feed list (also cached as JSON under "FEED_DATA"); a course's feed
 * tab shows its title.
 */
public class FeedDataModel {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
