/*
 * Holds one user's answer to one quiz question as three strings, which Gson maps to the JSON keys
 * qid, option and answer. It can be built in one step through the three-argument constructor, or
 * built empty and then filled through the setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class QuizQuestionResponseModel {
    @SerializedName("qid")
    private String qid;

    @SerializedName("option")
    private String option;

    @SerializedName("answer")
    private String answer;

    public QuizQuestionResponseModel(String qid, String option, String answer) {
        this.qid = qid;
        this.option = option;
        this.answer = answer;
    }

    @Override
    public String toString() {
        return "QuizQuestionResponseModel{" +
                "qid='" + qid + '\'' +
                ", option='" + option + '\'' +
                ", answer='" + answer + '\'' +
                '}';
    }

    /**
     * Leaves every field null until Gson or a caller fills it through the setters.
     */
    public QuizQuestionResponseModel() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getOption() {
        return option;
    }

    public String getQid() {
        return qid;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }
}
