package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** One watched stretch of a video, as queued offline under CACHE_VIDEO_TIME and posted in the "data" list of postvideowatchdata. */
public class VideoWatchTimeBodyModel {
    @SerializedName("item_id")
    private final String itemId;

    @SerializedName("item_type")
    private final String itemType;

    @SerializedName("subject_id")
    private final String subjectId;

    @SerializedName("video_id")
    private final String videoId;

    @SerializedName("duration")
    private final String duration;

    @SerializedName("folder_wise_course")
    private final String folderWiseCourse;

    public VideoWatchTimeBodyModel(String itemId, String itemType, String subjectId, String videoId, String duration, String folderWiseCourse) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.subjectId = subjectId;
        this.videoId = videoId;
        this.duration = duration;
        this.folderWiseCourse = folderWiseCourse;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDuration() {
        return duration;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }
}
