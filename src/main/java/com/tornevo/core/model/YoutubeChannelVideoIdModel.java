package com.tornevo.core.model;

/**
 * The "id" object of a YouTube Data API search result: the kind of resource found and, for a
 * video, its id. No annotations, so the field names are the JSON keys.
 */
public class YoutubeChannelVideoIdModel {
    private String kind;
    private String videoId;

    public String getKind() {
        return kind;
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    public String toString() {
        return "YoutubeChannelVideoIdModel{" +
                "kind='" + kind + '\'' +
                ", videoId='" + videoId + '\'' +
                '}';
    }
}
