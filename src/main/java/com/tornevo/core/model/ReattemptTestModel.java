/*
 * Pairs a test id with a user id; the constructor sets both, and Gson writes them out under
 * "test_id" and "user_id".
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class ReattemptTestModel {

    @SerializedName("test_id")
    private String testId;

    @SerializedName("user_id")
    private String userId;

    /**
     * Both values are stored as given with no check; Gson by default leaves out null fields when
     * writing JSON, so a null id drops its key from the output.
     */
    public ReattemptTestModel(String testId, String userId) {
        this.testId = testId;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ReattemptTestModel{" +
                "testId='" + testId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    public String getTestId() {
        return testId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
