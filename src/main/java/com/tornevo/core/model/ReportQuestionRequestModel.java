/*
 * Builds the body of a question report. The constructor takes user, question and test ids plus an
 * issue and a comment, and Gson writes them under the keys user_id, question_id, test_id, issue
 * and comment.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class ReportQuestionRequestModel {
    @SerializedName("user_id")
    private String userId;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("test_id")
    private String testId;

    /**
     * Free text with no fixed set of values enforced here; whatever string is passed is written
     * out as is.
     */
    @SerializedName("issue")
    private String issue;

    @SerializedName("comment")
    private String comment;

    /**
     * Argument order matters because all five parameters are strings: swapping questionId and
     * testId still compiles but puts each id under the other's key.
     */
    public ReportQuestionRequestModel(String userId, String questionId, String testId, String issue, String comment) {
        this.userId = userId;
        this.questionId = questionId;
        this.testId = testId;
        this.issue = issue;
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "ReportQuestionRequestModel{" +
                "userId='" + userId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", testId='" + testId + '\'' +
                ", issue='" + issue + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }

    public String getComment() {
        return comment;
    }

    public String getIssue() {
        return issue;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getTestId() {
        return testId;
    }

    public String getUserId() {
        return userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
