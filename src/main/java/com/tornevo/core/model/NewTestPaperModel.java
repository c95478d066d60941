package com.tornevo.core.model;

import dg.b_2;

/**
 * No constructor without arguments is declared; in code, instances come only from copying a
 * TestPaperModel.
 */
public class NewTestPaperModel {
    @b_2("id")
    private String id;

    @b_2("title")
    private String title;

    @b_2("test_series_id")
    private String testSeriesId;

    @b_2("free_flag")
    private String freeFlag;

    /**
     * time, questions and marks are Strings, so arithmetic needs parsing first and fails on empty
     * or non-numeric text.
     */
    @b_2("time")
    private String time;

    @b_2("questions")
    private String questions;

    @b_2("marks")
    private String marks;

    @b_2("exam_theme")
    private String examTheme;

    /**
     * The only int field. It holds 0 when never set, so 0 cannot be told apart from an unset
     * value.
     */
    @b_2("current_section_position")
    private int currentSectionPosition;

    /**
     * model must not be null, or the first getter call throws NullPointerException. Values are
     * copied once, so later changes to model are not seen here.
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
    @Override
    public String toString() {
        // currentSectionPosition is printed without quotes, being the one numeric field.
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
