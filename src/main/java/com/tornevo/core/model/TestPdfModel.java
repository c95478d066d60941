/*
 * Holds the details of a test delivered as a PDF: identity and header fields, document and terms
 * links, marking values, a date range, a type, an option count, and completion and result fields.
 * Gson maps each field to the JSON key in its @SerializedName. Every value except completed is a
 * string, stored with no parsing or checks. The constructor sets seventeen fields. completed stays
 * false and showResult and solutionUrl stay null unless a setter or deserialization fills them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * No no-args constructor is declared, so direct construction must supply all seventeen values.
 * Null is accepted for any of them, because the constructor only assigns.
 */
public class TestPdfModel {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("test_series_id")
    private String testSeriesId;
    /**
     * freeFlag and saveFlag are strings rather than booleans, and no value is checked here.
     */
    @SerializedName("free_flag")
    private String freeFlag;
    @SerializedName("time")
    private String time;
    @SerializedName("questions")
    private String questions;
    @SerializedName("marks")
    private String marks;
    @SerializedName("exam_theme")
    private String examTheme;
    @SerializedName("save_flag")
    private String saveFlag;
    @SerializedName("pdf_url")
    private String pdfUrl;
    @SerializedName("terms_url")
    private String termsUrl;
    /**
     * Both marks are strings, so any arithmetic on them needs parsing first. A blank or
     * non-numeric value passes through unchanged.
     */
    @SerializedName("positive_mark")
    private String positiveMark;
    @SerializedName("negative_mark")
    private String negativeMark;
    /**
     * startDate and endDate are kept as received, with no parsing and no check that the start
     * comes before the end.
     */
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("type")
    private String type;
    /**
     * optionCount is a string too, and nothing ties it to any list of options.
     */
    @SerializedName("option_count")
    private String optionCount;
    /**
     * The JSON key is "is_completed", not "completed", so a payload must use that name for Gson to
     * set this field. Otherwise it stays false.
     */
    @SerializedName("is_completed")
    private boolean completed;
    @SerializedName("show_result")
    private String showResult;
    @SerializedName("solution_url")
    private String solutionUrl;

    /**
     * Assigns the parameters one to one in declaration order. All seventeen are Strings, so
     * swapped arguments still compile and silently land in the wrong fields; keep the call order
     * exact.
     */
    public TestPdfModel(String id, String title, String testSeriesId, String freeFlag, String time, String questions, String marks, String examTheme, String saveFlag, String pdfUrl, String termsUrl, String positiveMark, String negativeMark, String startDate, String endDate, String type, String optionCount) {
        this.id = id;
        this.title = title;
        this.testSeriesId = testSeriesId;
        this.freeFlag = freeFlag;
        this.time = time;
        this.questions = questions;
        this.marks = marks;
        this.examTheme = examTheme;
        this.saveFlag = saveFlag;
        this.pdfUrl = pdfUrl;
        this.termsUrl = termsUrl;
        this.positiveMark = positiveMark;
        this.negativeMark = negativeMark;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.optionCount = optionCount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExamTheme() {
        return examTheme;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getNegativeMark() {
        return negativeMark;
    }

    public String getOptionCount() {
        return optionCount;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPositiveMark() {
        return positiveMark;
    }

    public String getQuestions() {
        return questions;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExamTheme(String examTheme) {
        this.examTheme = examTheme;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setNegativeMark(String negativeMark) {
        this.negativeMark = negativeMark;
    }

    public void setOptionCount(String optionCount) {
        this.optionCount = optionCount;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPositiveMark(String positiveMark) {
        this.positiveMark = positiveMark;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setShowResult(String showResult) {
        this.showResult = showResult;
    }

    public void setSolutionUrl(String solutionUrl) {
        this.solutionUrl = solutionUrl;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setTestSeriesId(String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * termsUrl is printed under the label "instruction". completed, showResult and solutionUrl are
     * left out, so a logged instance does not show them.
     */
    @Override
    public String toString() {
        return "TestPdfModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", testSeriesId='" + testSeriesId + '\'' +
                ", freeFlag='" + freeFlag + '\'' +
                ", time='" + time + '\'' +
                ", questions='" + questions + '\'' +
                ", marks='" + marks + '\'' +
                ", examTheme='" + examTheme + '\'' +
                ", saveFlag='" + saveFlag + '\'' +
                ", pdfUrl='" + pdfUrl + '\'' +
                ", instruction='" + termsUrl + '\'' +
                ", positiveMark='" + positiveMark + '\'' +
                ", negativeMark='" + negativeMark + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", type='" + type + '\'' +
                ", optionCount='" + optionCount + '\'' +
                '}';
    }
}
