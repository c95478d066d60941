/*
 * Describes one downloadable rendition of a video as the Vimeo API reports it: quality label,
 * pixel size, file size, link and expiry. It is Serializable, so Java serialization can write and
 * restore an instance whole, and Gson fills it by the keys shown. Every numeric field uses a boxed
 * type, so any key missing from the JSON leaves that field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VimeoDownload implements Serializable {

    @SerializedName("quality")
    private String quality;
    @SerializedName("width")
    private Long width;
    @SerializedName("height")
    private Long height;
    /**
     * Kept as the raw string the service sends; nothing here parses it or checks it against the
     * clock.
     */
    @SerializedName("expires")
    private String expires;
    /**
     * A Long, so values beyond the int range still fit; null when the key is absent.
     */
    @SerializedName("size")
    private Long size;
    @SerializedName("link")
    private String link;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("fps")
    private Float fps;
    @SerializedName("md5")
    private String md5;
    @SerializedName("type")
    private String type;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getExpires() {
        return expires;
    }

    public Float getFps() {
        return fps;
    }

    public Long getHeight() {
        return height;
    }

    public String getLink() {
        return link;
    }

    public String getMd5() {
        return md5;
    }

    public String getQuality() {
        return quality;
    }

    public Long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public Long getWidth() {
        return width;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setFps(Float fps) {
        this.fps = fps;
    }

    public void setHeight(Long height) {
        this.height = height;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(Long width) {
        this.width = width;
    }
}
