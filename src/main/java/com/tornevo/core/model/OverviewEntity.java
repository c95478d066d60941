/*
 * Holds a test result summary in public mutable fields. Correct, incorrect, unattempted and total
 * counts sit beside matching time totals and a double score, plus one entry per section in a list.
 * Nothing here computes or enforces relations between fields. For example, total is not checked
 * against correct plus incorrect plus unattempted. The class implements Serializable for standard
 * Java serialization.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OverviewEntity implements Serializable {
    public int correct;
    public int correctAnswerTimeConsumed;
    public int incorrect;
    public int total;
    public int totalTimeConsumed;
    public int unAttemptedAnswerTimeConsumed;
    public int unattempted;
    public int wrongAnswerTimeConsumed;
    /**
     * The score is a double, so it can hold fractional values.
     */
    public double score;
    /**
     * The list starts empty, so a new object never has a null list unless the public field is
     * reassigned. Serializing a non-empty list needs SectionOverviewEntity to be Serializable, or
     * Java throws NotSerializableException.
     */
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();


    /**
     * score is printed first, ahead of the counts, and then the section list through each
     * element's toString.
     */
    @Override
    public String toString() {
        return "OverviewEntity{" +
                "score=" + score +
                ", correct=" + correct +
                ", incorrect=" + incorrect +
                ", unattempted=" + unattempted +
                ", total=" + total +
                ", correctAnswerTimeConsumed=" + correctAnswerTimeConsumed +
                ", wrongAnswerTimeConsumed=" + wrongAnswerTimeConsumed +
                ", unAttemptedAnswerTimeConsumed=" + unAttemptedAnswerTimeConsumed +
                ", totalTimeConsumed=" + totalTimeConsumed +
                ", sectionOverviewEntityArrayList=" + sectionOverviewEntityArrayList +
                '}';
    }
}
