package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of post/savequizresponse: the solution and score of the submitted quiz.
 */
public class QuizSolutionResponseModel {

    @SerializedName("data")
    private QuizSolutionModel data;

    public QuizSolutionModel getData() {
        return data;
    }
}
