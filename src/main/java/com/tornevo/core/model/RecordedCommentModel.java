/*
 * Models a comment thread in which each comment holds author fields, text, a posting value and a
 * list of reply comments of the same type, so Gson reads a nested tree of any depth. toString
 * recurses into the replies through the list's own toString.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordedCommentModel {
    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userComment")
    private String userComment;

    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a String, a
     * number such as 42 becomes the Double 42.0, and a JSON object becomes a map.
     */
    @SerializedName("postedAt")
    private Object postedAt;

    /**
     * Null when the key is absent and possibly empty when present, so code walking the tree has to
     * check both before recursing into replies.
     */
    @SerializedName("replies")
    private List<RecordedCommentModel> replies;

    /**
     * With this empty constructor every field starts null until Gson reads values or a setter
     * assigns them.
     */
    public RecordedCommentModel() {
    }

    public RecordedCommentModel(String userId, String userName, String userComment, Object postedAt, List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
        this.replies = replies;
    }

    @Override
    public String toString() {
        return "RecordedCommentModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", postedAt=" + postedAt +
                ", replies=" + replies +
                '}';
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public List<RecordedCommentModel> getReplies() {
        return replies;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public void setReplies(List<RecordedCommentModel> replies) {
        this.replies = replies;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
