/*
 * Pairs a quality label with a stream path under Gson keys. The path is stored raw and passed
 * through StringUtils.sanitize each time it is read.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveStreamModel implements Serializable{
    @SerializedName("quality")
    private String quality;

    @SerializedName("path")
    private String path;

    public LiveStreamModel(String quality, String path) {
        this.quality = quality;
        this.path = path;
    }

    /**
     * Prints the path through the same sanitize call as getPath, so logs show what callers
     * receive.
     */
    @Override
    public String toString() {
        return "LiveStreamModel{" +
                "quality='" + quality + '\'' +
                ", path='" + StringUtils.sanitize(path) + '\'' +
                '}';
    }

    /**
     * Sanitizes on every read rather than in setPath, so the stored value stays as given.
     */
    public String getPath() {
        return StringUtils.sanitize(path);
    }

    public String getQuality() {
        return quality;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }
}
