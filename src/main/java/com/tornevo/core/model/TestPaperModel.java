/*
 * Holds one test attempt: header fields copied from a TestTitleModel, the attempt's list of
 * TestSectionModel items, a list of SectionOverviewEntity items, and progress values (remaining
 * time, current section, completion). The first constructor starts a fresh attempt. The copy
 * constructor keeps the header and progress but starts with empty lists. The empty constructor
 * leaves everything at Java defaults, to be filled by setters or Gson. Because the class
 * implements Serializable, Java serialization of an instance also needs the elements of both lists
 * to be serializable.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class TestPaperModel implements Serializable {

    @SerializedName("id")
    private String id;
    /**
     * Both building constructors set this to "2.0" whatever the source holds, so only setVersion
     * or deserialized JSON can give another value.
     */
    @SerializedName("version")
    private String version;
    @SerializedName("title")
    private String title;
    @SerializedName("test_series_id")
    private String testSeriesId;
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
    /**
     * Stays 0 after either building constructor; only setTimeRemaining or deserialization changes
     * it.
     */
    @SerializedName("time_remaining")
    private int timeRemaining;
    /**
     * Holds 0 or more for a sectioned test, and -1 when the first constructor finds a single
     * overall time.
     */
    @SerializedName("current_section_position")
    private int currentSectionPosition;
    @SerializedName("test_sections")
    private ArrayList<TestSectionModel> testSectionModelArrayList;
    @SerializedName("test_sections_overview")
    private ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;
    @SerializedName("completed")
    private boolean completed;

    /**
     * Stores sectionModelArrayList by reference, so later edits through either reference affect
     * both. testTitleModel.getTime() must be non-null, because contains is called on it. Example:
     * a time of "60+30" or "40,40" starts the position at 0, while "90" gives -1.
     */
    public TestPaperModel(TestTitleModel testTitleModel, ArrayList<TestSectionModel> sectionModelArrayList) {
        this.id = testTitleModel.getId();
        this.version = "2.0";
        this.title = testTitleModel.getTitle();
        this.testSeriesId = testTitleModel.getTestSeriesId();
        this.freeFlag = testTitleModel.getFreeFlag();
        this.time = testTitleModel.getTime();
        this.questions = testTitleModel.getQuestions();
        this.marks = testTitleModel.getMarks();
        this.examTheme = testTitleModel.getExamTheme();
        this.testSectionModelArrayList = sectionModelArrayList;
        this.completed = false;
        // Sectioned tests list several times separated by "+" or ","
        this.currentSectionPosition = (testTitleModel.getTime().contains("+") || testTitleModel.getTime().contains(",") ? 0 : -1);
        // Each new attempt gets an empty, mutable overview list rather than null, so items can be
        // added to it directly.
        this.sectionOverviewEntityArrayList = new ArrayList<>();
    }

    /**
     * Copies the header, completed and currentSectionPosition, but version is reset to "2.0"
     * rather than copied. The section and overview lists start empty and timeRemaining is 0, so
     * the progress inside sections is not carried over. testPaperModel must be non-null.
     */
    public TestPaperModel(TestPaperModel testPaperModel) {
        this.id = testPaperModel.getId();
        this.version = "2.0";
        this.title = testPaperModel.getTitle();
        this.testSeriesId = testPaperModel.getTestSeriesId();
        this.freeFlag = testPaperModel.getFreeFlag();
        this.time = testPaperModel.getTime();
        this.questions = testPaperModel.getQuestions();
        this.marks = testPaperModel.getMarks();
        this.examTheme = testPaperModel.getExamTheme();
        this.testSectionModelArrayList = new ArrayList<>();
        this.completed = testPaperModel.isCompleted();
        this.currentSectionPosition = testPaperModel.getCurrentSectionPosition();
        this.sectionOverviewEntityArrayList = new ArrayList<>();
    }

    /**
     * All fields stay at Java defaults: null strings and lists, 0 ints, and false for completed.
     */
    public TestPaperModel() {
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

    /**
     * Both list getters return the stored list itself, so a caller's changes modify this model.
     */
    public ArrayList<SectionOverviewEntity> getSectionOverviewEntityArrayList() {
        return sectionOverviewEntityArrayList;
    }

    public ArrayList<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTime() {
        return time;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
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

    public void setSectionOverviewEntityArrayList(ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList) {
        this.sectionOverviewEntityArrayList = sectionOverviewEntityArrayList;
    }

    public void setTestSectionModelArrayList(ArrayList<TestSectionModel> testSectionModelArrayList) {
        this.testSectionModelArrayList = testSectionModelArrayList;
    }

    public void setTestSeriesId(String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "{" +
                "\"id\":\"" + id + '"' +
                ", \"version\":\"" + version + '"' +
                ", \"title\":\"" + title + '"' +
                ", \"testSeriesId\":\"" + testSeriesId + '"' +
                ", \"freeFlag\":\"" + freeFlag + '"' +
                ", \"time\":\"" + time + '"' +
                ", \"questions\":\"" + questions + '"' +
                ", \"marks\":\"" + marks + '"' +
                ", \"examTheme\":\"" + examTheme + '"' +
                ", \"completed\":\"" + completed + '"' +
                ", \"timeRemaining\":\"" + timeRemaining + '"' +
                ", \"currentSectionPosition\":\"" + currentSectionPosition + '"' +
                ", \"sections\":" + testSectionModelArrayList +
                ", \"sectionOverviewEntityArrayList\":" + sectionOverviewEntityArrayList +
                '}';
    }
}
