package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/quiztitles: the quizzes of an exam or course.
 */
public class QuizTitlesResponseModel {

    @SerializedName("data")
    private List<QuizTitleModel> data;

    public List<QuizTitleModel> getData() {
        return data;
    }
}
