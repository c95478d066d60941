/*
 * Copies a TestPaperModel into a flat object whose fields carry Gson JSON names. The only
 * constructor takes the source model and reads nine values through its getters. After that, the
 * copy is independent: the setters change only this object. All fields are Strings except the
 * section position, which is an int.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class NewTestPaperModel {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("free_flag")
    private String freeFlag;

    /**
     * Time, question count and marks are kept as text, so any arithmetic on them needs parsing
     * first, and a null must be handled.
     */
    @SerializedName("time")
    private String time;

    @SerializedName("questions")
    private String questions;

    @SerializedName("marks")
    private String marks;

    @SerializedName("exam_theme")
    private String examTheme;

    /**
     * As a primitive int, this field cannot be null. It reads as 0 when the JSON omits
     * "current_section_position", so 0 cannot be told apart from a missing value.
     */
    @SerializedName("current_section_position")
    private int currentSectionPosition;

    /**
     * A null model throws NullPointerException at the first getter call. The references are
     * copied, so a later setter call on the source model that replaces one of its values leaves
     * this copy unchanged.
     */
    public NewTestPaperModel(TestPaperModel model) {
        this.id = model.getId();
        this.title = model.getTitle();
        this.testSeriesId = model.getTestSeriesId();
        this.freeFlag = model.getFreeFlag();
        this.time = model.getTime();
        this.questions = model.getQuestions();
        this.marks = model.getMarks();
        this.examTheme = model.getExamTheme();
        this.currentSectionPosition = model.getCurrentSectionPosition();
    }
    /**
     * The section position is printed without quotes because it is numeric. The other fields are
     * quoted and show null as the text null.
     */
    @Override
    public String toString() {
        return "NewTestPaperModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", testSeriesId='" + testSeriesId + '\'' +
                ", freeFlag='" + freeFlag + '\'' +
                ", time='" + time + '\'' +
                ", questions='" + questions + '\'' +
                ", marks='" + marks + '\'' +
                ", examTheme='" + examTheme + '\'' +
                ", currentSectionPosition=" + currentSectionPosition +
                '}';
    }

    public int getCurrentSectionPosition() {
        return currentSectionPosition;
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

    public String getQuestions() {
        return questions;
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

    public void setCurrentSectionPosition(int currentSectionPosition) {
        this.currentSectionPosition = currentSectionPosition;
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

    public void setQuestions(String questions) {
        this.questions = questions;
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
}
