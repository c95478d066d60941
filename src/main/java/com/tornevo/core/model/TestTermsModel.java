/*
 * Holds the terms text and terms link for one test, tied to that test through test_id, as Gson
 * reads them from JSON. All four values are Strings with plain getters and setters and no checks.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TestTermsModel {

    @SerializedName("id")
    private String id;

    /**
     * test_id is stored as text and is never checked or parsed here.
     */
    @SerializedName("test_id")
    private String testId;

    @SerializedName("terms")
    private String terms;

    @SerializedName("terms_url")
    private String termsUrl;

    /**
     * Assigns the four Strings in declaration order. All of them share one type, so swapping id
     * and testId would still compile.
     */
    public TestTermsModel(String id, String testId, String terms, String termsUrl) {
        this.id = id;
        this.testId = testId;
        this.terms = terms;
        this.termsUrl = termsUrl;
    }

    @Override
    public String toString() {
        return "TestTermsModel{" +
                "id='" + id + '\'' +
                ", testId='" + testId + '\'' +
                ", terms='" + terms + '\'' +
                ", termsUrl='" + termsUrl + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getTerms() {
        return terms;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getTestId() {
        return testId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }
}
