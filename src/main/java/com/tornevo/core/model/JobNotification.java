package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One job alert (vacancy, result or admit card) from JobNotificationResponse. The title and link
 * go into the share text.
 */
public class JobNotification {

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
