package com.tornevo.core.model;

/**
 * What a share link is made for: the item's id, its title, the link type ("courses",
 * "folder-courses", "test-series", "books" or "ebook") and a thumbnail for the share image. Built
 * by the app, never parsed.
 */
public class DynamicLinkModel {

    private final String id;
    private final String title;
    private final String type;
    private final String thumbnail;

    public DynamicLinkModel(String id, String title, String type, String thumbnail) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.thumbnail = thumbnail;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
