package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One of the institute's social links (the SOCIAL_LINKS list): a title, a SocialLinksType name and its URL, number or address. */
public class SocialLinksModel implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public SocialLinksModel(String title, String type, String url) {
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "SocialLinksModel{title='" + title + "', type='" + type + "', url='" + url + "'}";
    }
}
