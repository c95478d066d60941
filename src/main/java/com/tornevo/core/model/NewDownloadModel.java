/*
 * Holds one downloadable item's details as strings and maps each field to a snake_case JSON key
 * through Gson's @SerializedName. It implements Serializable, so an instance can go through
 * standard Java serialization as a whole. The constructor sets eleven of the twelve fields and
 * leaves key unset. The getters and setters read and replace single fields with no checks, and
 * toString prints every field.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class NewDownloadModel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_link")
    private String imageLink;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("saved_path")
    private String savedPath;

    @SerializedName("type")
    private String type;

    @SerializedName("encryption")
    private String encryption;

    /**
     * The save flag is a String rather than a boolean, so callers must compare text values and
     * handle null.
     */
    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("expiration")
    private String expiration;

    /**
     * The constructor has no key parameter, so key stays null after construction until setKey runs
     * or Gson fills it from the "key" entry.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("course_id")
    private String courseId;

    /**
     * This flag is stored as text too, and it is null when the JSON has no "yt_flag" key.
     */
    @SerializedName("yt_flag")
    private String ytFlag;

    /**
     * All eleven parameters are Strings, so the compiler cannot catch swapped arguments. The order
     * follows the field order with key skipped: expiration is followed directly by courseId and
     * then ytFlag.
     */
    public NewDownloadModel(String id, String name, String imageLink, String downloadLink, String savedPath, String type, String encryption, String saveFlag, String expiration, String courseId, String ytFlag) {
        this.id = id;
        this.name = name;
        this.imageLink = imageLink;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.type = type;
        this.encryption = encryption;
        this.saveFlag = saveFlag;
        this.expiration = expiration;
        this.courseId = courseId;
        this.ytFlag = ytFlag;
    }

    /**
     * String concatenation prints unset fields as the text null. The output includes key and
     * downloadLink.
     */
    @Override
    public String toString() {
        return "NewDownloadModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", downloadLink='" + downloadLink + '\'' +
                ", savedPath='" + savedPath + '\'' +
                ", type='" + type + '\'' +
                ", encryption='" + encryption + '\'' +
                ", saveFlag='" + saveFlag + '\'' +
                ", expiration='" + expiration + '\'' +
                ", key='" + key + '\'' +
                ", courseId='" + courseId + '\'' +
                ", ytFlag='" + ytFlag + '\'' +
                '}';
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getType() {
        return type;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYtFlag(String ytFlag) {
        this.ytFlag = ytFlag;
    }
}
