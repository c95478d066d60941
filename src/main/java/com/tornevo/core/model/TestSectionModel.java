package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * One section of a test paper as the app builds it from the server's section list: the section's
 * details and its questions, with the translated questions (second language) in a parallel list.
 * Stored inside TestPaperModel, so it is Serializable. maxQuestion 0 or less means no limit on
 * the questions to attempt.
 */
public class TestSectionModel implements Serializable {
    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("section_title")
    private String sectionTitle;

    @SerializedName("section_image_link")
    private String sectionImageLink;

    @SerializedName("is_optional")
    private String isOptional;

    @SerializedName("part_title")
    private String partTitle;

    @SerializedName("max_question")
    private int maxQuestion;

    @SerializedName("test_questions")
    private ArrayList<TestQuestionModel> testQuestionModelArrayList;

    @SerializedName("translation_questions")
    private ArrayList<TestQuestionModel> translationQuestionModelArrayList;

    /** Set when a free-movement section's time has run out; such a section can't be opened again. */
    @SerializedName("section_completed")
    private boolean sectionCompleted;

    /**
     * The two lists are kept as given, not copied; questions are added to them afterwards.
     */
    public TestSectionModel(String sectionId, String sectionTitle, String sectionImageLink, String isOptional, String partTitle, int maxQuestion, ArrayList<TestQuestionModel> testQuestionModelArrayList, ArrayList<TestQuestionModel> translationQuestionModelArrayList) {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.sectionImageLink = sectionImageLink;
        this.isOptional = isOptional;
        this.partTitle = partTitle;
        this.maxQuestion = maxQuestion;
        this.testQuestionModelArrayList = testQuestionModelArrayList;
        this.translationQuestionModelArrayList = translationQuestionModelArrayList;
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

    public ArrayList<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public ArrayList<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }

    public boolean isSectionCompleted() {
        return sectionCompleted;
    }

    public void setSectionCompleted(boolean sectionCompleted) {
        this.sectionCompleted = sectionCompleted;
    }

    @Override
    public String toString() {
        return "TestSectionModel{" +
                "sectionId='" + sectionId + '\'' +
                ", sectionTitle='" + sectionTitle + '\'' +
                ", sectionImageLink='" + sectionImageLink + '\'' +
                ", isOptional='" + isOptional + '\'' +
                ", partTitle='" + partTitle + '\'' +
                ", maxQuestion=" + maxQuestion +
                ", sectionCompleted=" + sectionCompleted +
                ", testQuestionModelArrayList=" + testQuestionModelArrayList +
                ", translationQuestionModelArrayList=" + translationQuestionModelArrayList +
                '}';
    }
}
