package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A doubt asked during a live class, posted as JSON to the live-doubt API: an optional image
 * (Base64), title, text and subject, the asking user, and which app asks.
 */
public class AskCourseLiveDoubtModel {
    @SerializedName("image")
    private final String image;
    @SerializedName("title")
    private final String title;
    @SerializedName("doubt")
    private final String doubt;
    @SerializedName("subject")
    private final String subject;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("api_url")
    private final String apiUrl;
    @SerializedName("app_name")
    private final String appName;
    @SerializedName("user_name")
    private final String userName;

    public AskCourseLiveDoubtModel(String image, String title, String doubt, String subject, String userId, String apiUrl, String appName, String userName) {
        this.image = image;
        this.title = title;
        this.doubt = doubt;
        this.subject = subject;
        this.userId = userId;
        this.apiUrl = apiUrl;
        this.appName = appName;
        this.userName = userName;
    }
}
