/*
 * Describes one quiz as Gson reads it: id, title, exam, attempt check, question count, start and
 * end times, time, marks, and show flags for solutions, explanations, instant solutions and
 * solution videos. Every field is a String, flags included, so callers test them as text. The
 * class implements Serializable, so whole instances can go through Java serialization, and its
 * String fields are serializable too. The two date getters are the only ones that change their
 * value; every other getter returns the field as stored.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

import utils.AppUtils;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a member changes it, and copies serialized before the change then fail to deserialize with
 * InvalidClassException.
 */
public class QuizTitleModel implements Serializable {
    @SerializedName("checkattempt")
    private String checkattempt;
    @SerializedName("datetimeend")
    private String dateTimeEnd;
    @SerializedName("datetimestart")
    private String dateTimeStart;
    @SerializedName("exam")
    private String exam;
    @SerializedName("id")
    private String id;
    @SerializedName("marks")
    private String marks;
    @SerializedName("quiz_solutions_video")
    private String quizSolutionsVideo;
    @SerializedName("show_explanation")
    private String showExplanation;
    @SerializedName("show_instant_solution")
    private String showInstantSolution;
    @SerializedName("show_solutions")
    private String showSolutions;
    @SerializedName("show_solutions_video")
    private String showSolutionsVideo;
    @SerializedName("time")
    private String time;
    @SerializedName("title")
    private String title;
    @SerializedName("totalquestion")
    private String totalquestion;

    /**
     * Prints the raw date strings rather than the formatted ones, so its output can differ from
     * what getDateTimeStart and getDateTimeEnd return.
     */
    @Override
    public String toString() {
        return "QuizTitleModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", exam='" + exam + '\'' +
                ", checkattempt='" + checkattempt + '\'' +
                ", totalquestion='" + totalquestion + '\'' +
                ", dateTimeStart='" + dateTimeStart + '\'' +
                ", dateTimeEnd='" + dateTimeEnd + '\'' +
                ", showSolutions='" + showSolutions + '\'' +
                ", time='" + time + '\'' +
                ", marks='" + marks + '\'' +
                ", showExplanation='" + showExplanation + '\'' +
                ", quizSolutionsVideo='" + quizSolutionsVideo + '\'' +
                ", showSolutionsVideo='" + showSolutionsVideo + '\'' +
                '}';
    }

    public String getCheckattempt() {
        return checkattempt;
    }

    /**
     * Passes the stored end time through AppUtils.formatDate on every call instead of returning
     * it. Since setDateTimeEnd stores raw text, a value that is set and then read back comes out
     * in the formatter's form.
     */
    public String getDateTimeEnd() {
        return AppUtils.formatDate(dateTimeEnd);
    }

    /**
     * Runs the same conversion on the start time; what a null or unparsable value yields is
     * decided by AppUtils.formatDate.
     */
    public String getDateTimeStart() {
        return AppUtils.formatDate(dateTimeStart);
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    public String getShowExplanation() {
        return showExplanation;
    }

    public String getShowInstantSolution() {
        return showInstantSolution;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalquestion() {
        return totalquestion;
    }

    public void setCheckattempt(String checkattempt) {
        this.checkattempt = checkattempt;
    }

    public void setDateTimeEnd(String dateTimeEnd) {
        this.dateTimeEnd = dateTimeEnd;
    }

    public void setDateTimeStart(String dateTimeStart) {
        this.dateTimeStart = dateTimeStart;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setQuizSolutionsVideo(String quizSolutionsVideo) {
        this.quizSolutionsVideo = quizSolutionsVideo;
    }

    public void setShowExplanation(String showExplanation) {
        this.showExplanation = showExplanation;
    }

    public void setShowInstantSolution(String showInstantSolution) {
        this.showInstantSolution = showInstantSolution;
    }

    public void setShowSolutions(String showSolutions) {
        this.showSolutions = showSolutions;
    }

    public void setShowSolutionsVideo(String showSolutionsVideo) {
        this.showSolutionsVideo = showSolutionsVideo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalquestion(String totalquestion) {
        this.totalquestion = totalquestion;
    }
}
