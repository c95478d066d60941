package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One section of a test as listed by the server, stored in TEST_SECTION_LIST together with the
 * section's question count and the question the user is on.
 */
public class TestSectionServerModel {

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("section_title")
    private String sectionTitle;

    @SerializedName("section_image_link")
    private String sectionImageLink;

    /**
     * "1" when the user may leave the section out.
     */
    @SerializedName("is_optional")
    private String isOptional;

    @SerializedName("part_title")
    private String partTitle;

    /**
     * Most questions the user may attempt in the section; 0 or less means no limit.
     */
    @SerializedName("max_question")
    private int maxQuestion;

    @SerializedName("total_question")
    private int totalQuestion;

    @SerializedName("current_question")
    private int currentQuestion;

    /**
     * Copies the section's server fields from a built test paper section. The total is its number
     * of questions and the current question is the first.
     */
    public TestSectionServerModel(TestSectionModel sectionModel) {
        this.sectionId = sectionModel.getSectionId();
        this.sectionTitle = sectionModel.getSectionTitle();
        this.sectionImageLink = sectionModel.getSectionImageLink();
        this.isOptional = sectionModel.getIsOptional();
        this.partTitle = sectionModel.getPartTitle();
        this.maxQuestion = sectionModel.getMaxQuestion();
        this.totalQuestion = sectionModel.getTestQuestionModelArrayList() == null
                ? 0 : sectionModel.getTestQuestionModelArrayList().size();
        this.currentQuestion = 1;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getSectionImageLink() {
        return sectionImageLink;
    }

    public String getIsOptional() {
        return isOptional;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public int getMaxQuestion() {
        return maxQuestion;
    }

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public int getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(int currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    @Override
    public String toString() {
        return "TestSectionServerModel{" +
                "sectionId='" + sectionId + '\'' +
                ", sectionTitle='" + sectionTitle + '\'' +
                ", isOptional='" + isOptional + '\'' +
                ", partTitle='" + partTitle + '\'' +
                ", maxQuestion=" + maxQuestion +
                ", totalQuestion=" + totalQuestion +
                ", currentQuestion=" + currentQuestion +
                '}';
    }
}
