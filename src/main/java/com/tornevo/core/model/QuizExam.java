/*
 * Pairs an exam name with an integer category. Gson uses the empty constructor, and the
 * two-argument one builds entries directly in code. A missing "category" key leaves 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class QuizExam {

    public QuizExam() {
    }

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public String getExam() {
        return exam;
    }

    public int getCategory() {
        return category;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    @SerializedName("exam")
    private String exam;

    @SerializedName("category")
    private int category;

}
