package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One audio lecture of the audio list.
 */
public class AudioModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("download_link")
    private String downloadLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The download link as sent, passed through the app's link reader to get a playable address.
     */
    public String getDecryptedDownloadLink() {
        return StringUtils.decode(downloadLink);
    }
}
