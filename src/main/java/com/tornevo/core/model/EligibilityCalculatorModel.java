/*
 * Answers are filled through setters, and Gson turns the object into the request body under the
 * snake_case keys shown. Only dob and attemptHistory have getters; the other answers are reached
 * only through serialization or toString.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The answers of the eligibility calculator, sent as the body of the eligibility request.
 * Serializable because it travels to the result screen as an intent extra.
 */
public class EligibilityCalculatorModel implements Serializable {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("state")
    private String state;

    @SerializedName("dob")
    private String dob;

    @SerializedName("qualification")
    private String qualification;

    /**
     * Kept as a single string whatever the form of the history; nothing here splits or checks it.
     */
    @SerializedName("attempt_history")
    private String attemptHistory;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getAttemptHistory() {
        return attemptHistory;
    }

    public void setAttemptHistory(String attemptHistory) {
        this.attemptHistory = attemptHistory;
    }

    /**
     * Lists all five fields, including the user id and date of birth, in one line.
     */
    @Override
    public String toString() {
        return "EligibilityCalculatorModel{" +
                "userId='" + userId + '\'' +
                ", state='" + state + '\'' +
                ", dob='" + dob + '\'' +
                ", qualification='" + qualification + '\'' +
                ", attemptHistory='" + attemptHistory + '\'' +
                '}';
    }
}
