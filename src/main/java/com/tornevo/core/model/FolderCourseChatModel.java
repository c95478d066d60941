/*
 * Holds one chat entry as eight mutable fields, filled either one by one after the empty
 * constructor or all at once by the eight-argument one, and printed by toString. postedAt is kept
 * as Object, so whatever the producer supplies is stored unchanged and callers must check its type
 * before use.
 */
package com.tornevo.core.model;

public class FolderCourseChatModel {

    private String userId, userName, userComment, userFlag;
    private Object postedAt;
    private String image;
    private String type;
    private String url;

    /**
     * Leaves every field null, so getters for values never set return null.
     */
    public FolderCourseChatModel() {
    }

    @Override
    public String toString() {
        // Quotes the String fields but not postedAt, which prints through its own toString; a null
        // String field prints as userId='null'.
        return "FolderCourseChatModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", userFlag='" + userFlag + '\'' +
                ", postedAt=" + postedAt +
                ", image='" + image + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Argument order follows field declaration order; the seven String parameters can be swapped
     * without a compile error.
     */
    public FolderCourseChatModel(String userId, String userName, String userComment, String userFlag, Object postedAt, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored Object as is; its runtime type depends entirely on what was set.
     */
    public Object getPostedAt() {
        return postedAt;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
