package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * Holds one live chat message: the poster's id and name, the comment text, and a posting time
 * typed as Object. It uses the same four JSON keys as LiveAdminPinnedModel but has no pin status.
 */
public class LiveChatModel {

    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userComment")
    private String userComment;

    /**
     * Object type, so callers must check the runtime type; a JSON number decoded by Gson into this
     * field becomes a Double.
     */
    @SerializedName("postedAt")
    private Object postedAt;

    public LiveChatModel(String userId, String userName,
                         String userComment, Object postedAt) {
        this.userComment = userComment;
        this.userName = userName;
        this.userId = userId;
        this.postedAt = postedAt;
    }

    @Override
    public String toString() {
        // The label is "LiveUserModel", not the class name, so log lines from this method carry
        // that prefix.
        return "LiveUserModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", postedAt=" + postedAt +
                '}';
    }

    /**
     * Leaves every field null until the setters run.
     */
    public LiveChatModel() {

    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
