/*
 * Holds the result of a finished quiz as Gson reads it: attempted, unattempted and total question
 * counts, total marks, the user's correct, incorrect and net scores, every question with its
 * solution, and a list of quiz title records. The numeric fields are Integer objects, so a missing
 * key leaves null, and unboxing that, as in int n = getAttempted(), throws NullPointerException.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuizSolutionModel {

    @SerializedName("attempted")
    private Integer attempted;
    /**
     * Both lists start null and stay null if their key is absent; iterating a null list throws
     * NullPointerException.
     */
    @SerializedName("questions")
    private List<QuizQuestionsModel> questions = null;
    /**
     * A list here, although QuizTitleByIdResponse carries the same type as a single object.
     */
    @SerializedName("quizdata")
    private List<QuizTitleModel> quizdata = null;
    @SerializedName("totalmarks")
    private Integer totalmarks;
    @SerializedName("totalquestions")
    private Integer totalquestions;
    @SerializedName("unattempted")
    private Integer unattempted;
    @SerializedName("usercorrectscore")
    private Integer usercorrectscore;
    @SerializedName("userincorrectscore")
    private Integer userincorrectscore;
    @SerializedName("usernetgainscore")
    private Integer usernetgainscore;

    public Integer getAttempted() {
        return attempted;
    }

    /**
     * Returns the stored list itself, so any change made through it, such as setting a
     * selectedOption on an element, is seen by every holder of this object.
     */
    public List<QuizQuestionsModel> getQuestions() {
        return questions;
    }

    public List<QuizTitleModel> getQuizdata() {
        return quizdata;
    }

    public Integer getTotalmarks() {
        return totalmarks;
    }

    public Integer getTotalquestions() {
        return totalquestions;
    }

    public Integer getUnattempted() {
        return unattempted;
    }

    public Integer getUsercorrectscore() {
        return usercorrectscore;
    }

    public Integer getUserincorrectscore() {
        return userincorrectscore;
    }

    public Integer getUsernetgainscore() {
        return usernetgainscore;
    }

    public void setAttempted(Integer attempted) {
        this.attempted = attempted;
    }

    public void setQuestions(List<QuizQuestionsModel> questions) {
        this.questions = questions;
    }

    public void setQuizdata(List<QuizTitleModel> quizdata) {
        this.quizdata = quizdata;
    }

    public void setTotalmarks(Integer totalmarks) {
        this.totalmarks = totalmarks;
    }

    public void setTotalquestions(Integer totalquestions) {
        this.totalquestions = totalquestions;
    }

    public void setUnattempted(Integer unattempted) {
        this.unattempted = unattempted;
    }

    public void setUsercorrectscore(Integer usercorrectscore) {
        this.usercorrectscore = usercorrectscore;
    }

    public void setUserincorrectscore(Integer userincorrectscore) {
        this.userincorrectscore = userincorrectscore;
    }

    public void setUsernetgainscore(Integer usernetgainscore) {
        this.usernetgainscore = usernetgainscore;
    }
}
