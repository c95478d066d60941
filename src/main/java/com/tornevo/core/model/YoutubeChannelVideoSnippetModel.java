package com.tornevo.core.model;

/**
 * The "snippet" object of a YouTube Data API search result: the video's title, description,
 * channel and times (ISO 8601 texts). liveBroadcastContent is "none", "upcoming" or "live". No
 * annotations, so the field names are the JSON keys.
 */
public class YoutubeChannelVideoSnippetModel {
    private String publishedAt;
    private String channelId;
    private String title;
    private String description;
    private String channelTitle;
    private String liveBroadcastContent;
    private String publishTime;

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getLiveBroadcastContent() {
        return liveBroadcastContent;
    }

    public String getPublishTime() {
        return publishTime;
    }

    @Override
    public String toString() {
        return "YoutubeChannelVideoSnippetModel{" +
                "publishedAt='" + publishedAt + '\'' +
                ", channelId='" + channelId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", channelTitle='" + channelTitle + '\'' +
                ", liveBroadcastContent='" + liveBroadcastContent + '\'' +
                ", publishTime='" + publishTime + '\'' +
                '}';
    }
}
