/*
 * Holds one question inside a test attempt: its text, type, three image links, answer,
 * classification fields, per-question marks, its options, and two tracking values, state and
 * timeConsumed. The constructor copies the content fields from a QuestionResponseModel and takes
 * the display number and the option list from the caller. It also starts tracking at state 1 and
 * zero time. Gson uses the @SerializedName keys for JSON, and setters allow every field, including
 * the copied content, to be changed later.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * No no-args constructor is declared, so direct construction always goes through the conversion
 * constructor below.
 */
public class TestQuestionModel {

    @SerializedName("question_id")
    private String questionId;
    /**
     * Supplied by the caller rather than read from the response, so it reflects whatever order the
     * builder of the list chooses.
     */
    @SerializedName("question_number")
    private int questionNumber;
    @SerializedName("question")
    private String question;
    @SerializedName("question_type")
    private String questionType;
    /**
     * Three fixed image slots, each copied as-is from the response; an unused slot keeps whatever
     * the response held there.
     */
    @SerializedName("image_link_1")
    private String imageLink1;
    @SerializedName("image_link_2")
    private String imageLink2;
    @SerializedName("image_link_3")
    private String imageLink3;
    /**
     * Copied as a string from the response; nothing here compares it with the options.
     */
    @SerializedName("answer")
    private String answer;
    @SerializedName("difficulty_level")
    private String difficultyLevel;
    @SerializedName("topic")
    private String topic;
    @SerializedName("exam")
    private String exam;
    @SerializedName("subject")
    private String subject;
    @SerializedName("concept")
    private String concept;
    @SerializedName("report_count")
    private String reportCount;
    /**
     * Marks are kept per question as strings, so questions in one test can carry different marks.
     * Parsing is left to whoever uses them.
     */
    @SerializedName("positive_marks")
    private String positiveMarks;
    @SerializedName("negative_marks")
    private String negativeMarks;
    /**
     * Stored by reference, not copied, so edits through the caller's list or through
     * getTestOptionModelArrayList change this question's options.
     */
    @SerializedName("options")
    private ArrayList<TestOptionModel> testOptionModelArrayList;
    /**
     * The constructor sets this to 1. Afterwards only setState or deserialization changes it, and
     * no range is checked.
     */
    @SerializedName("state")
    private int state;
    /**
     * setTimeConsumed replaces the value rather than adding to it, so accumulating time means
     * read, add, and write back. Example: with 30 stored, setTimeConsumed(45) leaves 45, not 75.
     */
    @SerializedName("time_consumed")
    private int timeConsumed;
    @SerializedName("question_heading")
    private String questionHeading;
    @SerializedName("directive")
    private String directive;

    /**
     * questionResponseModel must be non-null, because every content field is read from it. The
     * copy is shallow: strings and the options list are shared, and none of the copied values is
     * trimmed or validated.
     */
    public TestQuestionModel(int questionNumber, QuestionResponseModel questionResponseModel, ArrayList<TestOptionModel> testOptionModelArrayList) {
        this.questionId = questionResponseModel.getId();
        this.questionNumber = questionNumber;
        this.question = questionResponseModel.getQuestion();
        this.questionType = questionResponseModel.getQuestionType();
        this.imageLink1 = questionResponseModel.getImageLink1();
        this.imageLink2 = questionResponseModel.getImageLink2();
        this.imageLink3 = questionResponseModel.getImageLink3();
        this.answer = questionResponseModel.getAnswer();
        this.difficultyLevel = questionResponseModel.getDifficultyLevel();
        this.topic = questionResponseModel.getTopic();
        this.exam = questionResponseModel.getExam();
        this.subject = questionResponseModel.getSubject();
        this.concept = questionResponseModel.getConcept();
        this.reportCount = questionResponseModel.getReportCount();
        this.positiveMarks = questionResponseModel.getPositiveMarks();
        this.negativeMarks = questionResponseModel.getNegativeMarks();
        this.testOptionModelArrayList = testOptionModelArrayList;
        this.state = 1;
        this.timeConsumed = 0;
        this.questionHeading = questionResponseModel.getQuestionHeading();
        this.directive = questionResponseModel.getDirective();
    }

    public String getAnswer() {
        return answer;
    }

    public String getConcept() {
        return concept;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getDirective() {
        return directive;
    }

    public String getExam() {
        return exam;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getReportCount() {
        return reportCount;
    }

    public int getState() {
        return state;
    }

    public String getSubject() {
        return subject;
    }

    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public int getTimeConsumed() {
        return timeConsumed;
    }

    public String getTopic() {
        return topic;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setImageLink1(String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public void setImageLink2(String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public void setImageLink3(String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    public void setNegativeMarks(String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    public void setPositiveMarks(String positiveMarks) {
        this.positiveMarks = positiveMarks;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionHeading(String questionHeading) {
        this.questionHeading = questionHeading;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTestOptionModelArrayList(ArrayList<TestOptionModel> testOptionModelArrayList) {
        this.testOptionModelArrayList = testOptionModelArrayList;
    }

    public void setTimeConsumed(int timeConsumed) {
        this.timeConsumed = timeConsumed;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Keys are the Java field names, such as "questionId" rather than "question_id". The ints
     * state, questionNumber and timeConsumed appear quoted, so questionNumber 3 prints as "3".
     * Options go through the list's toString, which calls each TestOptionModel's toString.
     */
    @Override
    public String toString() {
        return "{" +
                "\"questionId\":\"" + questionId + '"' +
                ", \"questionNumber\":\"" + questionNumber + '"' +
                ", \"question\":\"" + question + '"' +
                ", \"questionType\":\"" + questionType + '"' +
                ", \"imageLink1\":\"" + imageLink1 + '"' +
                ", \"imageLink2\":\"" + imageLink2 + '"' +
                ", \"imageLink3\":\"" + imageLink3 + '"' +
                ", \"answer\":\"" + answer + '"' +
                ", \"difficultyLevel\":\"" + difficultyLevel + '"' +
                ", \"topic\":\"" + topic + '"' +
                ", \"exam\":\"" + exam + '"' +
                ", \"subject\":\"" + subject + '"' +
                ", \"concept\":\"" + concept + '"' +
                ", \"reportCount\":\"" + reportCount + '"' +
                ", \"positiveMarks\":\"" + positiveMarks + '"' +
                ", \"negativeMarks\":\"" + negativeMarks + '"' +
                ", \"options\":" + testOptionModelArrayList +
                ", \"state\":\"" + state + '"' +
                ", \"timeConsumed\":\"" + timeConsumed + '"' +
                ", \"questionHeading\":\"" + questionHeading + '"' +
                ", \"directive\":\"" + directive + '"' +
                '}';
    }

}
