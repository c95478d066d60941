package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A subjective test, given as a PDF. The flags are "0"/"1" texts; free_flag "0" marks a test that
 * needs the course to be bought.
 */
public class TestSubjectiveModel {
    @SerializedName("title")
    private String title;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("pdf_url")
    private String pdfUrl;

    @SerializedName("save_flag")
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
