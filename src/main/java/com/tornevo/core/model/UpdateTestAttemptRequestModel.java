/*
 * Carries one test-attempt update, which Gson writes under the keys id, answer, time_remaining and
 * marks. The constructor sets all four fields at once, and the setters let a caller change any of
 * them before the object is serialized.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class UpdateTestAttemptRequestModel {
    @SerializedName("id")
    private String id;

    @SerializedName("answer")
    private String answer;

    @SerializedName("time_remaining")
    private String timeRemaining;

    /**
     * A double, so fractional marks such as 0.5 pass through unchanged. Gson writes it as a JSON
     * number, while the other three fields go out as strings.
     */
    @SerializedName("marks")
    private double marks;

    public UpdateTestAttemptRequestModel(String id, String answer, String timeRemaining, double marks) {
        this.id = id;
        this.answer = answer;
        this.timeRemaining = timeRemaining;
        this.marks=marks;
    }

    @Override
    public String toString() {
        return "UpdateTestAttemptRequestModel{" +
                "id='" + id + '\'' +
                ", answer='" + answer + '\'' +
                ", timeRemaining='" + timeRemaining + '\'' +
                ", marks=" + marks +
                '}';
    }
    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public double getMarks() {
        return marks;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarks(double marks) {
        this.marks = marks;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }
}
