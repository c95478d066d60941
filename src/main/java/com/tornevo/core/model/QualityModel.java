/*
 * Describes one quality variant of a media file: bitrate, size and quality labels as plain
 * strings, plus a main path and two backup URLs kept in the form received. The path and backup
 * URLs pass through StringUtils.decode each time they are read, while getPathSecured hands back
 * the stored path untouched.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

import utils.AppUtils;

public class QualityModel implements Serializable {
    @SerializedName("bitrate")
    private String bitrate;

    @SerializedName("path")
    private String path;

    @SerializedName("backup_url")
    private String backupUrl;

    @SerializedName("backup_url2")
    private String backupUrl2;

    @SerializedName("file_size")
    private String file_size;

    @SerializedName("quality")
    private String quality;

    /**
     * Parameter order differs from field order: file_size and quality come before the two backup
     * URLs. Gson finds no no-argument constructor here, so when it parses JSON it does not run
     * this one and sets the fields from their keys instead.
     */
    public QualityModel(String bitrate, String path, String file_size, String quality, String backupUrl, String backupUrl2) {
        this.bitrate = bitrate;
        this.path = path;
        this.file_size = file_size;
        this.quality = quality;
        this.backupUrl = backupUrl;
        this.backupUrl2 = backupUrl2;
    }

    public String getBitrate() {
        return bitrate;
    }

    // Decoded form of the stored path.
    public String getPath() {
        return StringUtils.decode(path);
    }

    // Stored path exactly as received.
    public String getPathSecured() {
        return path;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getQuality() {
        return quality;
    }

    /**
     * An absent or empty backup yields "" instead of a decoded value, so callers test for an empty
     * string rather than for null.
     */
    public String getBackupUrl() {
        return AppUtils.isNullOrEmpty(this.backupUrl) ? "" : StringUtils.decode(this.backupUrl);
    }

    public String getBackupUrl2() {
        return AppUtils.isNullOrEmpty(this.backupUrl2) ? "" : StringUtils.decode(this.backupUrl2);
    }

    /**
     * The backup setters store the raw argument and the getters decode it on read. The value
     * passed must therefore be in the form StringUtils.decode expects.
     */
    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public void setBackupUrl2(String backupUrl2) {
        this.backupUrl2 = backupUrl2;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    /**
     * Prints the stored path and backup URL, not their decoded forms.
     */
    @Override
    public String toString() {
        return "QualityModel{" +
                "bitrate='" + bitrate + '\'' +
                ", path='" + path + '\'' +
                ", file_size='" + file_size + '\'' +
                ", quality='" + quality + '\'' +
                ", backupUrl='" + backupUrl + '\'' +
                '}';
    }
}
