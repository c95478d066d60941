package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * Holds one pinned chat comment: who posted it, the text, when it was posted, and a pin status
 * string. It can be built with all five values, built empty and filled through setters, or decoded
 * from JSON by key.
 */
public class LiveAdminPinnedModel {

    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userComment")
    private String userComment;

    /**
     * Typed as Object so it can carry whatever form the time value arrives in. Callers must check
     * its runtime type; when Gson decodes a JSON number into this field, it becomes a Double.
     */
    @SerializedName("postedAt")
    private Object postedAt;

    /**
     * The key is "pinstatus" in lower case, unlike the camel-case keys above.
     */
    @SerializedName("pinstatus")
    private String pinstatus;

    /**
     * The assignment order inside differs from the parameter order, which has no effect. Callers
     * pass userId, userName, userComment, postedAt, pinstatus.
     */
    public LiveAdminPinnedModel(String userId, String userName,
                                String userComment, Object postedAt, String pinstatus) {
        this.userComment = userComment;
        this.userName = userName;
        this.userId = userId;
        this.postedAt = postedAt;
        this.pinstatus = pinstatus;
    }

    /**
     * Prints postedAt without quotes, through its own toString, unlike the string fields.
     */
    @Override
    public String toString() {
        return "LiveAdminPinnedModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", postedAt=" + postedAt +
                ", pinstatus='" + pinstatus + '\'' +
                '}';
    }

    /**
     * Leaves every field null, so the getters return null until the setters run.
     */
    public LiveAdminPinnedModel() {

    }

    public String getPinstatus() {
        return pinstatus;
    }

    public void setPinstatus(String pinstatus) {
        this.pinstatus = pinstatus;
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
