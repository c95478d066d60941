/*
 * Holds one comment on a doubt: an approval flag, the text, a timestamp, the author's id and name,
 * plus the doubt id and an image link. There are no Gson annotations, so any Gson mapping uses the
 * field names as they stand. The no-argument constructor and the setters let a mapper fill it
 * field by field.
 */
package com.tornevo.core.model;

public class DoubtCommentModel {
    private long approvalFlag;
    private String comment;
    /**
     * A long; its unit and epoch are not fixed here, so it holds whatever the creator stores.
     */
    private long commentTimeStamp;
    private String userId;
    private String userName;
    private String doubtId;
    private String imageLink;

    public long getApprovalFlag() {
        return approvalFlag;
    }

    /**
     * Takes an int while the field and the getter are long. The value widens without loss, but a
     * caller cannot pass a long here.
     */
    public void setApprovalFlag(int approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCommentTimeStamp() {
        return commentTimeStamp;
    }

    public void setCommentTimeStamp(long commentTimeStamp) {
        this.commentTimeStamp = commentTimeStamp;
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

    /**
     * Sets five fields; doubtId and imageLink stay null until setDoubtId and setImageLink are
     * called.
     */
    public DoubtCommentModel(long approvalFlag, String comment, long commentTimeStamp, String userId, String userName) {
        this.approvalFlag = approvalFlag;
        this.comment = comment;
        this.commentTimeStamp = commentTimeStamp;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "DoubtCommentModel{" +
                "approvalFlag=" + approvalFlag +
                ", comment='" + comment + '\'' +
                ", commentTimeStamp=" + commentTimeStamp +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", doubtId='" + doubtId + '\'' +
                ", imageLink='" + imageLink + '\'' +
                '}';
    }

    public DoubtCommentModel() {}

    public String getDoubtId() {
        return doubtId;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getImageLink() {
        return imageLink;
    }
}
