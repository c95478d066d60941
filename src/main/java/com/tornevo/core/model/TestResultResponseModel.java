package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" part of a test attempt reply: the user's attempt at the test, null when there is none.
 */
public class TestResultResponseModel {
    @SerializedName("test_attempt")
    private TestAttemptModel testAttempt;

    public TestAttemptModel getTestAttempt() {
        return testAttempt;
    }

    @Override
    public String toString() {
        return "TestResultResponseModel{" +
                "testAttempt=" + testAttempt +
                '}';
    }
}
