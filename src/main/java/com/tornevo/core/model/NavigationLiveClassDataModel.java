/*
 * Maps one JSON entry of eleven string fields, bound by @SerializedName, with a getter and a
 * setter for each and a toString for logging. The download link, link and video id getters pass
 * their field through StringUtils.nullToEmpty, while the other getters return the stored value,
 * null included. Views, likes, duration and date stay as text, so callers must parse them.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
public class NavigationLiveClassDataModel {
    /**
     * Three keys differ from the field names: date_and_time, live_status and videoid bind to
     * dateAndTime, liveStatus and videoId. Changing an annotation string moves the binding, while
     * renaming only the field keeps the same JSON key.
     */
    @SerializedName("date_and_time")
    private String dateAndTime;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("duration")
    private String duration;
    @SerializedName("id")
    private String id;
    /**
     * likes and views are strings, so sorting them as text puts "9" after "10", because '9'
     * compares above '1'. Parse them before comparing numerically.
     */
    @SerializedName("likes")
    private String likes;
    @SerializedName("link")
    private String link;
    @SerializedName("live_status")
    private String liveStatus;
    @SerializedName("published")
    private String published;
    @SerializedName("title")
    private String title;
    @SerializedName("videoid")
    private String videoId;
    @SerializedName("views")
    private String views;

    public String getDateAndTime() {
        return this.dateAndTime;
    }

    /**
     * Goes through StringUtils.nullToEmpty, as getLink and getVideoId do, unlike the other getters
     * in this class.
     */
    public String getDownloadLink() {
        return StringUtils.nullToEmpty(this.downloadLink);
    }

    public String getDuration() {
        return this.duration;
    }

    public String getId() {
        return this.id;
    }

    public String getLikes() {
        return this.likes;
    }

    public String getLink() {
        return StringUtils.nullToEmpty(this.link);
    }

    public String getLiveStatus() {
        return this.liveStatus;
    }

    public String getPublished() {
        return this.published;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideoId() {
        return StringUtils.nullToEmpty(this.videoId);
    }

    public String getViews() {
        return this.views;
    }

    /**
     * Setters assign as given, including null. For downloadLink, link and videoId, the getter then
     * passes that null through nullToEmpty, while the other fields return it unchanged.
     */
    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setViews(String views) {
        this.views = views;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the getter results, so a null link, downloadLink or videoId
        // shows as null here even though its getter passes it through nullToEmpty.
        StringBuilder sb = new StringBuilder("NavigationLiveClassDataModel{id='");
        sb.append(this.id);
        sb.append('\'');
        sb.append(", link='");
        sb.append(this.link);
        sb.append('\'');
        sb.append(", title='");
        sb.append(this.title);
        sb.append('\'');
        sb.append(", dateAndTime='");
        sb.append(this.dateAndTime);
        sb.append('\'');
        sb.append(", liveStatus='");
        sb.append(this.liveStatus);
        sb.append('\'');
        sb.append(", downloadLink='");
        sb.append(this.downloadLink);
        sb.append('\'');
        sb.append(", views='");
        sb.append(this.views);
        sb.append('\'');
        sb.append(", likes='");
        sb.append(this.likes);
        sb.append('\'');
        sb.append(", videoId='");
        sb.append(this.videoId);
        sb.append('\'');
        sb.append(", published='");
        sb.append(this.published);
        sb.append('\'');
        sb.append(", duration='");
        sb.append(this.duration);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
