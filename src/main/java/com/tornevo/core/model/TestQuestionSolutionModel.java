package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One question of a test's solution file. id matches TestQuestionModel.getQuestionId(), and the
 * question text fills in a question that came without one; the solution text explains the answer.
 */
public class TestQuestionSolutionModel {
    @SerializedName("id")
    private String id;

    @SerializedName("question")
    private String question;

    @SerializedName("solution_text")
    private String solutionText;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getSolutionText() {
        return solutionText;
    }
}
