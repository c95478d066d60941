package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One watched stretch of a video, as queued offline under CACHE_VIDEO_TIME and posted in the "data"
 * list of postvideowatchdata: the course, the video, its yt flag, the seconds watched and the
 * position reached, as the players hand them to postVideoWatchTime.
 */
public class VideoWatchTimeBodyModel {
    @SerializedName("course_id")
    private final String courseId;

    @SerializedName("video_id")
    private final String videoId;

    @SerializedName("ytflag")
    private final String ytFlag;

    @SerializedName("seconds")
    private final String seconds;

    @SerializedName("position")
    private final String position;

    @SerializedName("folder_wise_course")
    private final String folderWiseCourse;

    public VideoWatchTimeBodyModel(String courseId, String videoId, String ytFlag, String seconds, String position, String folderWiseCourse) {
        this.courseId = courseId;
        this.videoId = videoId;
        this.ytFlag = ytFlag;
        this.seconds = seconds;
        this.position = position;
        this.folderWiseCourse = folderWiseCourse;
    }
}
