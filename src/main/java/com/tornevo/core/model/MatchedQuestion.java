/*
 * Holds one matched question as id, question text and answer, set once by the constructor or by
 * Gson from the same-named JSON keys. It implements Serializable, so all three String fields go
 * through Java serialization with it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A question found for a photographed doubt (instant doubts): its text and its answer. */
public class MatchedQuestion implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public MatchedQuestion(String id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
