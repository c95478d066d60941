/*
 * An immutable summary row: the constructor fixes all five values and the getters return them.
 * equals and hashCode compare rows by content, so two rows with the same title and counts are
 * treated as one in hashed collections.
 */
package com.tornevo.core.model;

/**
 * One row of the test's submit summary: a section's title and question count, and how many of its
 * questions are answered (state 2), marked for review (state 3) and not answered (state 1).
 */
public class TestSubmitDetailsModel {
    private final String sectionTitle;
    private final int totalQuestions;
    private final int answered;
    private final int markedForReview;
    private final int notAnswered;

    public TestSubmitDetailsModel(String sectionTitle, int totalQuestions, int answered, int markedForReview, int notAnswered) {
        this.sectionTitle = sectionTitle;
        this.totalQuestions = totalQuestions;
        this.answered = answered;
        this.markedForReview = markedForReview;
        this.notAnswered = notAnswered;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getAnswered() {
        return answered;
    }

    public int getMarkedForReview() {
        return markedForReview;
    }

    public int getNotAnswered() {
        return notAnswered;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof TestSubmitDetailsModel)) {
            return false;
        }
        TestSubmitDetailsModel row = (TestSubmitDetailsModel) other;
        // String.valueOf turns a null title into the text "null", so rows with null titles compare
        // without throwing.
        return String.valueOf(sectionTitle).equals(String.valueOf(row.sectionTitle)) && totalQuestions == row.totalQuestions
                && answered == row.answered && markedForReview == row.markedForReview && notAnswered == row.notAnswered;
    }

    @Override
    public int hashCode() {
        // Only the title and the answered count are used, and equal rows share both, so equal rows
        // hash alike: title "A" with 4 answered gives 65 * 31 + 4 = 2019.
        return String.valueOf(sectionTitle).hashCode() * 31 + answered;
    }
}
