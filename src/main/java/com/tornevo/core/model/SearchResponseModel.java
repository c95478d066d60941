/*
 * Collects search results by category. Gson reads a string status plus up to nine lists, each from
 * its own JSON key and typed by the kind of item it holds. The class only exposes them through
 * getters and setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponseModel {
    /**
     * A string here, unlike the numeric status of other replies; Gson still accepts a JSON number
     * such as 1 and stores it as the text "1".
     */
    @SerializedName("status")
    private String status;

    /**
     * Any category whose key is missing stays null rather than empty, so callers need to check
     * each list before reading its size or iterating it.
     */
    @SerializedName("courses")
    private List<CourseModel> courseList;

    @SerializedName("test_series")
    private List<TestSeriesModel> testSeriesList;

    @SerializedName("paid_records")
    private List<AllRecordModel> paidRecordsList;

    @SerializedName("free_records")
    private List<AllRecordYoutubeClassModel> freeRecordsList;

    /**
     * Uses the same CourseModel type as "courses" but comes from its own key, so the two lists are
     * filled independently of each other.
     */
    @SerializedName("courses_with_folder")
    private List<CourseModel> courseWithFolderList;

    @SerializedName("products")
    private List<ProductDataItem> productsList;

    @SerializedName("quiz_series")
    private List<QuizTestSeriesDataModel> quizSeriesList;

    /**
     * The key "notes2" feeds paidNotesList while plain "notes" feeds freeNotesList; the Java names
     * differ from the keys, so matching JSON to getters has to go through these annotations.
     */
    @SerializedName("notes2")
    private List<PDFNotesDynamicListDataModel> paidNotesList;

    @SerializedName("notes")
    private List<StudyModel> freeNotesList;

    @Override
    public String toString() {
        // Prints status and six of the lists; the quiz series and both notes lists do not appear,
        // so a log line of this object does not show them.
        return "SearchResponseModel{" +
                "status='" + status + '\'' +
                ", courseList=" + courseList +
                ", testSeriesList=" + testSeriesList +
                ", paidRecordsList=" + paidRecordsList +
                ", freeRecordsList=" + freeRecordsList +
                ", productsList=" + productsList +
                ", courseWithFolderList=" + courseWithFolderList +
                '}';
    }

    public List<CourseModel> getCourseList() {
        return courseList;
    }

    public List<CourseModel> getCourseWithFolderList() {
        return courseWithFolderList;
    }

    public List<StudyModel> getFreeNotesList() {
        return freeNotesList;
    }

    public List<AllRecordYoutubeClassModel> getFreeRecordsList() {
        return freeRecordsList;
    }

    public List<PDFNotesDynamicListDataModel> getPaidNotesList() {
        return paidNotesList;
    }

    public List<AllRecordModel> getPaidRecordsList() {
        return paidRecordsList;
    }

    public List<ProductDataItem> getProductsList() {
        return productsList;
    }

    public List<QuizTestSeriesDataModel> getQuizSeriesList() {
        return quizSeriesList;
    }

    public String getStatus() {
        return status;
    }

    public List<TestSeriesModel> getTestSeriesList() {
        return testSeriesList;
    }

    public void setCourseList(List<CourseModel> courseList) {
        this.courseList = courseList;
    }

    public void setCourseWithFolderList(List<CourseModel> courseWithFolderList) {
        this.courseWithFolderList = courseWithFolderList;
    }

    public void setFreeNotesList(List<StudyModel> freeNotesList) {
        this.freeNotesList = freeNotesList;
    }

    public void setFreeRecordsList(List<AllRecordYoutubeClassModel> freeRecordsList) {
        this.freeRecordsList = freeRecordsList;
    }

    public void setPaidNotesList(List<PDFNotesDynamicListDataModel> paidNotesList) {
        this.paidNotesList = paidNotesList;
    }

    public void setPaidRecordsList(List<AllRecordModel> paidRecordsList) {
        this.paidRecordsList = paidRecordsList;
    }

    public void setProductsList(List<ProductDataItem> productsList) {
        this.productsList = productsList;
    }

    public void setQuizSeriesList(List<QuizTestSeriesDataModel> quizSeriesList) {
        this.quizSeriesList = quizSeriesList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTestSeriesList(List<TestSeriesModel> testSeriesList) {
        this.testSeriesList = testSeriesList;
    }
}
