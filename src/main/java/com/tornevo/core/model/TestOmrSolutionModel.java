package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The right answer of one OMR sheet question: its number and the correct option, both as text.
 */
public class TestOmrSolutionModel {
    @SerializedName("question_no")
    private String question_no;

    @SerializedName("solution")
    private String solution;

    public String getQuestion_no() {
        return question_no;
    }

    public String getSolution() {
        return solution;
    }
}
