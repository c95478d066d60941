/*
 * Records one attempt at a test. Gson fills the id, test id, completion flag, saved answer, answer
 * url, marks and remaining time from JSON, and the setters let an attempt be updated in place.
 * Every value is a String, including the completion flag, the marks and the time left.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class TestAttemptModel {

    /**
     * is_completed is read into a String, so isCompleted() returns text rather than a boolean and
     * callers must compare its value themselves. It is null when the key is absent.
     */
    @SerializedName("is_completed")
    private String completed;

    @SerializedName("answer_url")
    private String answerUrl;

    @SerializedName("id")
    private String id;

    @SerializedName("marks")
    private String marks;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("answer")
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }


    /**
     * Declared after the getters but mapped the same way as the other fields. Its setter takes a
     * snake_case parameter name but writes this same field.
     */
    @SerializedName("time_remaining")
    private String timeRemaining;

    public void setTimeRemaining(String time_remaining) {
        this.timeRemaining = time_remaining;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getTestId() {
        return testId;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    /**
     * Despite the is-prefix, this returns the raw String, so it cannot be used directly as a
     * condition.
     */
    public String isCompleted() {
        return completed;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public void setCompleted(String isCompleted) {
        this.completed = isCompleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }


    /**
     * completed is printed without quotes, unlike the other fields, so a null value shows as
     * completed=null.
     */
    @Override
    public String toString() {
        return
                "TestAttemptModel{" +
                        "id='" + id + '\'' +
                        ", testId='" + testId + '\'' +
                        ", completed=" + completed +
                        ", answer='" + answer + '\'' +
                        ", answerUrl='" + answerUrl + '\'' +
                        ", timeRemaining='" + timeRemaining + '\'' +
                        ", marks='" + marks + '\'' +
                        '}';
    }
}
