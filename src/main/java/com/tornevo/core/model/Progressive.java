package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One progressive (direct file) rendition of a video; only its playable URL is used.
 */
public class Progressive {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "Progressive{" +
                "url='" + url + '\'' +
                '}';
    }
}
