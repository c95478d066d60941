package com.tornevo.core.model;

/**
 * The question a live quiz shows now, read from Firebase: its text or image, up to five options
 * (text or image each) and the number of the right option. Firebase fills the fields through the
 * no-arg constructor; the keys are the field names.
 */
public class LiveQuizQuestionModel {
    private String id;
    private String question;
    private String question_image;
    private String option_1;
    private String option_2;
    private String option_3;
    private String option_4;
    private String option_5;
    private String option_image_1;
    private String option_image_2;
    private String option_image_3;
    private String option_image_4;
    private String option_image_5;
    private String answer;

    public LiveQuizQuestionModel() {
    }

    @Override
    public String toString() {
        return "LiveQuizQuestionModel{id='" + id + "', question='" + question + "', answer='" + answer + "'}";
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_image() {
        return question_image;
    }

    public String getOption_1() {
        return option_1;
    }

    public String getOption_2() {
        return option_2;
    }

    public String getOption_3() {
        return option_3;
    }

    public String getOption_4() {
        return option_4;
    }

    public String getOption_5() {
        return option_5;
    }

    public String getOption_image_1() {
        return option_image_1;
    }

    public String getOption_image_2() {
        return option_image_2;
    }

    public String getOption_image_3() {
        return option_image_3;
    }

    public String getOption_image_4() {
        return option_image_4;
    }

    public String getOption_image_5() {
        return option_image_5;
    }

    public String getAnswer() {
        return answer;
    }
}
