package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One quick link of the quick links screen: its title and the address it opens.
 */
public class QuickLinkDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
