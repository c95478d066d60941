package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/quizquestions: the questions of one quiz from a start index.
 */
public class QuizQuestionsResponse {

    @SerializedName("data")
    private List<QuizQuestionModel> data;

    public List<QuizQuestionModel> getData() {
        return data;
    }
}
