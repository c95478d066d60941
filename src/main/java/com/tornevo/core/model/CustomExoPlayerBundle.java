package com.tornevo.core.model;

import java.io.Serializable;

/** What the simple video player screen plays: a video link and its title (the "model" extra). */
public class CustomExoPlayerBundle implements Serializable {

    private final String url;
    private final String title;

    public CustomExoPlayerBundle(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
