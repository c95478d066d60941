/*
 * Wraps the server's reply to a submitted test attempt. The data key is bound to a
 * TestResultResponseModel, alongside an int status and a message. The three-argument constructor
 * sets all fields at once, and the setters let any of them be replaced later.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class TestAttemptServerResponseModel {

    /**
     * Parsing depends only on the annotation's key "data", not on the field name, so the field can
     * be renamed without touching the JSON mapping.
     */
    @SerializedName("data")
    private TestResultResponseModel testResultResponseModel;
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    /**
     * The parameter order (status, message, result) differs from the field declaration order.
     * Callers must follow the parameters, and the result object may be null.
     */
    public TestAttemptServerResponseModel(int status, String message, TestResultResponseModel testResultResponseModel) {
        this.status = status;
        this.message = message;
        this.testResultResponseModel = testResultResponseModel;
    }

    @Override
    public String toString() {
        return "TestAttemptServerResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", testResultResponseModel=" + testResultResponseModel +
                '}';
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public TestResultResponseModel getTestResultResponseModel() {
        return testResultResponseModel;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestResultResponseModel(TestResultResponseModel testResultResponseModel) {
        this.testResultResponseModel = testResultResponseModel;
    }
}
