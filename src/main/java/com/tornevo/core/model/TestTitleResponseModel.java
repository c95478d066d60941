/*
 * Holds one decoded test-title response: Gson fills each field from the JSON key in its
 * @SerializedName, and callers read the three lists of test entries, plus status, message and
 * total, through the getters. The setters let code build or patch an instance by hand. No field
 * has an initializer, so a key missing from the JSON leaves its list or string null and status at
 * 0, and callers must check before iterating.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TestTitleResponseModel {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("test_pdf")
    private List<TestPdfModel> testPdfModelList;

    @SerializedName("test_subjective")
    private List<TestSubjectiveModel> testSubjectiveList;

    @SerializedName("test_titles")
    private List<TestTitleModel> testTitleModelList;

    /**
     * total is kept as text rather than a number, so any arithmetic on it needs a parse where it
     * is used.
     */
    @SerializedName("total")
    private String total;

    @Override
    public String toString() {
        // Lists are printed through their own toString, and a list that was never set prints as
        // null.
        return "TestTitleResponseModel{status=" + status +
                ", message='" + message + '\'' +
                ", total='" + total + '\'' +
                ", testTitleModelList=" + testTitleModelList +
                ", testPdfModelList=" + testPdfModelList +
                ", testSubjectiveList=" + testSubjectiveList +
                '}';
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public List<TestPdfModel> getTestPdfModelList() {
        return this.testPdfModelList;
    }

    public List<TestSubjectiveModel> getTestSubjectiveList() {
        return this.testSubjectiveList;
    }

    public List<TestTitleModel> getTestTitleModelList() {
        return this.testTitleModelList;
    }

    public String getTotal() {
        return this.total;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestPdfModelList(List<TestPdfModel> testPdfModelList) {
        this.testPdfModelList = testPdfModelList;
    }

    public void setTestSubjectiveList(List<TestSubjectiveModel> testSubjectiveList) {
        this.testSubjectiveList = testSubjectiveList;
    }

    public void setTestTitleModelList(List<TestTitleModel> testTitleModelList) {
        this.testTitleModelList = testTitleModelList;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
