/*
 * Reply to a start-attempt request: a status code, a message and the new attempt id, which Gson
 * reads from the "data" key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class StartTestAttemptResponseModel {

    /**
     * This is a primitive int, so it is 0 when the key is missing.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * The whole "data" value is read as a String, so Gson accepts a JSON string or number there,
     * but an object or array fails to parse.
     */
    @SerializedName("data")
    private String testAttemptId;

    public StartTestAttemptResponseModel(int status, String message, String testAttemptId) {
        this.status = status;
        this.message = message;
        this.testAttemptId = testAttemptId;
    }

    @Override
    public String toString() {
        return "StartTestAttemptResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", testAttemptId='" + testAttemptId + '\'' +
                '}';
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTestAttemptId() {
        return testAttemptId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestAttemptId(String testAttemptId) {
        this.testAttemptId = testAttemptId;
    }
}
