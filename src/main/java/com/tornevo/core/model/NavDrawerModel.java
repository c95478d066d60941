/*
 * Describes one navigation drawer entry whose title, type and url are fixed at construction; only
 * its position can change afterward.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
public final class NavDrawerModel {
    @SerializedName("position")
    private int position;
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private final String type;
    @SerializedName("url")
    private final String url;

    public NavDrawerModel(int position, String title, String type, String url) {
        // All three strings go to StringUtils.checkParameter, each with its name, before any field
        // is assigned. If a check rejects one, construction stops before any field is set.
        StringUtils.checkParameter(title, "title");
        StringUtils.checkParameter(type, "type");
        StringUtils.checkParameter(url, "url");
        this.position = position;
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * position is the only non-final field, so reordering entries changes them in place instead of
     * rebuilding them.
     */
    public final void setPosition(int position) {
        this.position = position;
    }
}
