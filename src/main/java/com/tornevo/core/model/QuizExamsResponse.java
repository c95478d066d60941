package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/quizexams: the exams that have quizzes.
 */
public class QuizExamsResponse {

    @SerializedName("data")
    private List<QuizExam> data;

    public List<QuizExam> getData() {
        return data;
    }
}
