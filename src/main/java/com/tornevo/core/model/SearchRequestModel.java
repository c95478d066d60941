/*
 * Describes a search request: a search term plus screen, user, exam, course and instructor ids and
 * an int start value. One constructor sets all of them, and Gson writes them out under snake_case
 * keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class SearchRequestModel {

    @SerializedName("search_term")
    private String searchTerm;

    @SerializedName("screen_name")
    private String screenName;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("exam_id")
    private String examId;

    @SerializedName("course_id")
    private String courseId;

    /**
     * A primitive int, so it is written every time, 0 included, while null string fields are left
     * out under Gson's default settings.
     */
    @SerializedName("start")
    private int start;

    /**
     * Last of the seven constructor arguments; because six of them are strings, callers must
     * follow the parameter order exactly or ids land under the wrong keys.
     */
    @SerializedName("instructor_id")
    private String instructorId;

    public SearchRequestModel(String searchTerm, String screenName, String userId, String examId, String courseId, int start, String instructorId) {
        this.searchTerm = searchTerm;
        this.screenName = screenName;
        this.userId = userId;
        this.examId = examId;
        this.courseId = courseId;
        this.start = start;
        this.instructorId = instructorId;
    }

    @Override
    public String toString() {
        // Prints six fields in declaration order; with searchTerm "math", screenName "home" and
        // start 0 the text begins SearchRequestModel{searchTerm='math', screenName='home' and ends
        // with start=0}.
        return "SearchRequestModel{" +
                "searchTerm='" + searchTerm + '\'' +
                ", screenName='" + screenName + '\'' +
                ", userId='" + userId + '\'' +
                ", examId='" + examId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", start=" + start +
                '}';
    }

    public String getCourseId() {
        return courseId;
    }

    public String getExamId() {
        return examId;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public int getStart() {
        return start;
    }

    public String getUserId() {
        return userId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
