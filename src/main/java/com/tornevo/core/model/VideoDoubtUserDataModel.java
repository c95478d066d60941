package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One video doubt asked by the user, passed whole to the doubt player as the "userDoubt" Intent
 * extra, hence Serializable: the question and the teacher's answer video.
 */
public class VideoDoubtUserDataModel implements Serializable {

    @SerializedName("question")
    private String question;

    @SerializedName("video_url")
    private String videoUrl;

    public String getQuestion() {
        return question;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
