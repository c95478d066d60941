package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One short video: the video to play and its optional thumbnail.
 */
public class ShortsDataModel {
    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("image_url")
    private String imageUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
