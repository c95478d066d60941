/*
 * Carries one quiz question as Gson reads it from JSON: the question text and optional image, up
 * to five text options with a matching image each, the stored answer, the user's selected option,
 * scores, difficulty, and solution material as heading, text, image and video. Every value is kept
 * as a String, scores and numbers included, so callers parse numbers themselves and must allow for
 * null, which is what a key absent from the JSON leaves. Only getQuestion changes the value it
 * returns; every other getter returns the field as stored, and every setter assigns without
 * checks.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * No constructor is declared, so the implicit no-argument one leaves all twenty-four fields null
 * until Gson or the setters fill them.
 */
public class QuizQuestionsModel {

    /**
     * This class never compares answer with selectedOption; both are stored exactly as given.
     */
    @SerializedName("answer")
    private String answer;
    /**
     * Scores are strings such as "4", so a caller that needs arithmetic must parse them and must
     * allow for null or non-numeric text.
     */
    @SerializedName("correct_score")
    private String correctScore;
    @SerializedName("difficulty_level")
    private String difficultyLevel;
    @SerializedName("id")
    private String id;
    @SerializedName("negative_score")
    private String negativeScore;
    /**
     * Options 1 to 5 pair by number with option_image_1 to option_image_5; if the JSON object has
     * no higher-numbered key, the matching field stays null.
     */
    @SerializedName("option_1")
    private String option1;
    @SerializedName("option_2")
    private String option2;
    @SerializedName("option_3")
    private String option3;
    @SerializedName("option_4")
    private String option4;
    @SerializedName("option_5")
    private String option5;

    @SerializedName("option_image_1")
    private String optionImage1;

    @SerializedName("option_image_2")
    private String optionImage2;

    @SerializedName("option_image_3")
    private String optionImage3;

    @SerializedName("option_image_4")
    private String optionImage4;

    @SerializedName("option_image_5")
    private String optionImage5;

    @SerializedName("question")
    private String question;

    @SerializedName("question_image")
    private String questionImage;

    /**
     * This key is camelCase, unlike the snake_case keys around it; the string must match the JSON
     * exactly, or Gson silently leaves the field null.
     */
    @SerializedName("questionNumber")
    private String questionNumber;
    @SerializedName("quiz_id")
    private String quizId;
    /**
     * Read from the same JSON as the question; setSelectedOption replaces the value in this object
     * only.
     */
    @SerializedName("selected_option")
    private String selectedOption;
    @SerializedName("solution_heading")
    private String solutionHeading;
    @SerializedName("solution_image")
    private String solutionImage;
    @SerializedName("solution_text")
    private String solutionText;
    @SerializedName("solution_video")
    private String solutionVideo;

    /**
     * Prints all twenty-four fields in a fixed order unlike the declaration order and uses the raw
     * question field, so it shows untrimmed text and prints null instead of throwing.
     */
    @Override
    public String toString() {
        return "QuizQuestionsModel{" +
                "id='" + id + '\'' +
                ", questionNumber='" + questionNumber + '\'' +
                ", quizId='" + quizId + '\'' +
                ", question='" + question + '\'' +
                ", option1='" + option1 + '\'' +
                ", option2='" + option2 + '\'' +
                ", option3='" + option3 + '\'' +
                ", option4='" + option4 + '\'' +
                ", option5='" + option5 + '\'' +
                ", answer='" + answer + '\'' +
                ", solutionHeading='" + solutionHeading + '\'' +
                ", solutionText='" + solutionText + '\'' +
                ", solutionImage='" + solutionImage + '\'' +
                ", solutionVideo='" + solutionVideo + '\'' +
                ", correctScore='" + correctScore + '\'' +
                ", negativeScore='" + negativeScore + '\'' +
                ", difficultyLevel='" + difficultyLevel + '\'' +
                ", selectedOption='" + selectedOption + '\'' +
                ", optionImage1='" + optionImage1 + '\'' +
                ", optionImage2='" + optionImage2 + '\'' +
                ", optionImage3='" + optionImage3 + '\'' +
                ", optionImage4='" + optionImage4 + '\'' +
                ", optionImage5='" + optionImage5 + '\'' +
                ", questionImage='" + questionImage + '\'' +
                '}';
    }

    public String getAnswer() {
        return answer;
    }

    public String getCorrectScore() {
        return correctScore;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getId() {
        return id;
    }

    public String getNegativeScore() {
        return negativeScore;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    /**
     * Trims leading and trailing whitespace on every call, e.g. "  What is 2+2? \n" becomes "What
     * is 2+2?", while the stored field keeps it. If question is null, because the key was absent
     * or setQuestion(null) was called, trim throws NullPointerException.
     */
    public String getQuestion() {
        return question.trim();
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionImage() {
        return solutionImage;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCorrectScore(String correctScore) {
        this.correctScore = correctScore;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNegativeScore(String negativeScore) {
        this.negativeScore = negativeScore;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setOption5(String option5) {
        this.option5 = option5;
    }

    public void setOptionImage1(String optionImage1) {
        this.optionImage1 = optionImage1;
    }

    public void setOptionImage2(String optionImage2) {
        this.optionImage2 = optionImage2;
    }

    public void setOptionImage3(String optionImage3) {
        this.optionImage3 = optionImage3;
    }

    public void setOptionImage4(String optionImage4) {
        this.optionImage4 = optionImage4;
    }

    public void setOptionImage5(String optionImage5) {
        this.optionImage5 = optionImage5;
    }

    /**
     * Stores the text untrimmed; trimming happens later in each getQuestion call.
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setSolutionHeading(String solutionHeading) {
        this.solutionHeading = solutionHeading;
    }

    public void setSolutionImage(String solutionImage) {
        this.solutionImage = solutionImage;
    }

    public void setSolutionText(String solutionText) {
        this.solutionText = solutionText;
    }

    public void setSolutionVideo(String solutionVideo) {
        this.solutionVideo = solutionVideo;
    }
}
