/*
 * Holds per-section result figures: an id and name, a score as text, counts of correct, incorrect
 * and unattempted answers, a total, and time values for each answer group and overall. Fields are
 * public and also have getters and setters. The class is Serializable, so it can be passed on as
 * one object.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization covers the whole object without custom
 * read or write methods.
 */
public class SectionOverviewEntity implements Serializable {

    /**
     * Public fields, so any code can change them directly without going through the setters below.
     */
    public String sectionId, sectionName;
    /**
     * Stored as text rather than a number, so callers that compute with it must parse it first.
     */
    public String score;
    /**
     * Nothing here keeps total equal to correct plus incorrect plus unattempted; each count is set
     * on its own.
     */
    public int correct,incorrect, unattempted;
    /**
     * Time counters are plain ints with no unit fixed in this class, and totalTimeConsumed is not
     * derived from the three per-group values.
     */
    public int total,correctAnswerTimeConsumed;
    public int wrongAnswerTimeConsumed, unAttemptedAnswerTimeConsumed;
    public int totalTimeConsumed;

    /**
     * Starts strings as empty and numbers at zero, so a fresh object holds no null strings until a
     * setter or a direct field write assigns one.
     */
    public SectionOverviewEntity() {
        this.sectionId = "";
        this.sectionName = "";
        this.score = "";
        this.correct = 0;
        this.incorrect = 0;
        this.unattempted = 0;
        this.total = 0;
        this.correctAnswerTimeConsumed = 0;
        this.wrongAnswerTimeConsumed = 0;
        this.unAttemptedAnswerTimeConsumed = 0;
        this.totalTimeConsumed = 0;
    }


    @Override
    public String toString() {
        return "SectionOverviewEntity{" +
                "sectionName='" + sectionName + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", score=" + score + '\'' +
                ", correct=" + correct +
                ", incorrect=" + incorrect +
                ", unattempted=" + unattempted +
                ", total=" + total +
                ", correctAnswerTimeConsumed=" + correctAnswerTimeConsumed +
                ", wrongAnswerTimeConsumed=" + wrongAnswerTimeConsumed +
                ", unAttemptedAnswerTimeConsumed=" + unAttemptedAnswerTimeConsumed +
                ", totalTimeConsumed=" + totalTimeConsumed +
                '}';
    }

    public int getCorrect() {
        return correct;
    }

    public int getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public String getScore() {
        return score;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public int getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public int getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setCorrectAnswerTimeConsumed(int correctAnswerTimeConsumed) {
        this.correctAnswerTimeConsumed = correctAnswerTimeConsumed;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalTimeConsumed(int totalTimeConsumed) {
        this.totalTimeConsumed = totalTimeConsumed;
    }

    public void setUnAttemptedAnswerTimeConsumed(int unAttemptedAnswerTimeConsumed) {
        this.unAttemptedAnswerTimeConsumed = unAttemptedAnswerTimeConsumed;
    }

    public void setUnattempted(int unattempted) {
        this.unattempted = unattempted;
    }

    public void setWrongAnswerTimeConsumed(int wrongAnswerTimeConsumed) {
        this.wrongAnswerTimeConsumed = wrongAnswerTimeConsumed;
    }
}
