package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One frequently asked question of a course, from the FAQ list. No code in the app reads any of
 * its fields.
 */
public class FAQDataModel {
    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
