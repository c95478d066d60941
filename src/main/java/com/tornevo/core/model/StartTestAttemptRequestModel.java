/*
 * Request body for starting a test attempt, mapped by Gson to four snake_case JSON keys. Its
 * fields stay mutable through setters until the object is sent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class StartTestAttemptRequestModel {


    @SerializedName("user_id")
    private String userId;
    @SerializedName("test_id")
    private String testId;
    /**
     * Held as a String, so whatever text the caller passes goes out as given, with no conversion.
     */
    @SerializedName("time_remaining")
    private String timeRemaining;
    @SerializedName("answer")
    private String answer;

    /**
     * Takes testId first and userId second, the reverse of the field order. Swapping these two
     * arguments still compiles because both are Strings, so call sites must keep this order.
     */
    public StartTestAttemptRequestModel(String testId, String userId, String timeRemaining, String answer) {
        this.userId = userId;
        this.testId = testId;
        this.timeRemaining = timeRemaining;
        this.answer = answer;
    }

    @Override
    public String toString() {
        return "StartTestAttemptRequestModel{" +
                "testId='" + testId + '\'' +
                ", userId='" + userId + '\'' +
                ", timeRemaining='" + timeRemaining + '\'' +
                ", answer='" + answer + '\'' +
                '}';
    }

    public String getAnswer() {
        return answer;
    }

    public String getTestId() {
        return testId;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
