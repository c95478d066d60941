/*
 * Carries one test question as decoded by Gson. It holds identifiers linking it to a test and a
 * test series, the question text, up to ten text options with ten matching image slots, three
 * question images, the answer, and scoring and classification values. Every field is a String
 * bound to the snake_case key named in its @SerializedName, including numbers and counts, so
 * arithmetic on marks requires parsing first. The only constructor takes all forty values by
 * position. Everything else is field-by-field getters and setters plus a toString that lists every
 * field.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * No no-argument constructor exists. When Gson parses JSON into this type, it allocates the object
 * without running any constructor and sets the fields directly, so nothing in the declared
 * constructor runs for parsed data.
 */
public class QuestionResponseModel {
    /**
     * Identifiers are compared as text, so use equals; "7" and "07" count as different ids.
     */
    @SerializedName("id")
    private String id;

    /**
     * The test series id and the test id are independent fields; nothing here checks that the test
     * belongs to that series.
     */
    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("test_id")
    private String testId;

    /**
     * Any string the JSON sends is accepted as the question type; no set of allowed values is
     * enforced in this class.
     */
    @SerializedName("question_type")
    private String questionType;

    @SerializedName("question")
    private String question;

    /**
     * Ten option text slots come from option_1 through option_10. A question with fewer choices
     * leaves the rest as whatever the JSON sends: null when the key is left out, an empty string
     * when it is sent empty. For example, with only option_1 to option_4 present, getOption5
     * through getOption10 return null.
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

    @SerializedName("option_6")
    private String option6;

    @SerializedName("option_7")
    private String option7;

    @SerializedName("option_8")
    private String option8;

    @SerializedName("option_9")
    private String option9;

    @SerializedName("option_10")
    private String option10;


    /**
     * Each option image shares its number with an option text, so optionImage3 goes with option3.
     * A choice may carry text, an image, both or neither, and nothing here requires either.
     */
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

    @SerializedName("option_image_6")
    private String optionImage6;

    @SerializedName("option_image_7")
    private String optionImage7;

    @SerializedName("option_image_8")
    private String optionImage8;

    @SerializedName("option_image_9")
    private String optionImage9;

    @SerializedName("option_image_10")
    private String optionImage10;

    /**
     * Three image slots belong to the question itself, kept apart from the per-option images. Gson
     * ignores image_link_4 or any other key that no field names.
     */
    @SerializedName("image_link_1")
    private String imageLink1;

    @SerializedName("image_link_2")
    private String imageLink2;

    @SerializedName("image_link_3")
    private String imageLink3;

    /**
     * The answer is stored as received and its format is not defined in this class. Code checking
     * a chosen option must compare against the same form the JSON uses.
     */
    @SerializedName("answer")
    private String answer;

    /**
     * Difficulty, topic, exam, section, subject and concept are all kept as text, with no range or
     * vocabulary check.
     */
    @SerializedName("difficulty_level")
    private String difficultyLevel;

    @SerializedName("topic")
    private String topic;

    @SerializedName("exam")
    private String exam;

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("subject")
    private String subject;

    @SerializedName("concept")
    private String concept;

    /**
     * The report count is a number held as text. Raising it means parsing, adding one and storing
     * the result with setReportCount, so "3" becomes "4".
     */
    @SerializedName("report_count")
    private String reportCount;

    /**
     * Marks are text and must be parsed before scoring. Integer.parseInt throws
     * NumberFormatException on a value such as "0.5", while Double.parseDouble returns 0.5, so
     * choose the parse to match the values the JSON carries.
     */
    @SerializedName("positive_marks")
    private String positiveMarks;

    @SerializedName("negative_marks")
    private String negativeMarks;

    /**
     * Heading and directive, like every field, stay null when their keys are absent, so display
     * code must allow for null.
     */
    @SerializedName("question_heading")
    private String questionHeading;

    @SerializedName("directive")
    private String directive;


    /**
     * Takes all forty values as positional Strings, in the same order the fields are declared.
     * Because every parameter has the same type, the compiler cannot catch a swap. For example,
     * passing an option image where option1 belongs compiles and makes getOption1 return that
     * image value. Values are stored as given, with no null or format checks.
     */
    public QuestionResponseModel(final String id,
                                 final String testSeriesId,
                                 final String testId,
                                 final String questionType,
                                 final String question,
                                 final String option1,
                                 final String option2,
                                 final String option3,
                                 final String option4,
                                 final String option5,
                                 final String option6,
                                 final String option7,
                                 final String option8,
                                 final String option9,
                                 final String option10,
                                 final String optionImage1,
                                 final String optionImage2,
                                 final String optionImage3,
                                 final String optionImage4,
                                 final String optionImage5,
                                 final String optionImage6,
                                 final String optionImage7,
                                 final String optionImage8,
                                 final String optionImage9,
                                 final String optionImage10,
                                 final String imageLink1,
                                 final String imageLink2,
                                 final String imageLink3,
                                 final String answer,
                                 final String difficultyLevel,
                                 final String topic,
                                 final String exam,
                                 final String sectionId,
                                 final String subject,
                                 final String concept,
                                 final String reportCount,
                                 final String positiveMarks,
                                 final String negativeMarks,
                                 final String questionHeading,
                                 final String directive) {

        // Each parameter is copied into the field of the same name. Strings are immutable, so
        // later changes elsewhere cannot alter the stored values.
        this.id = id;
        this.testSeriesId = testSeriesId;
        this.testId = testId;
        this.questionType = questionType;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.option10 = option10;

        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.optionImage6 = optionImage6;
        this.optionImage7 = optionImage7;
        this.optionImage8 = optionImage8;
        this.optionImage9 = optionImage9;
        this.optionImage10 = optionImage10;

        this.imageLink1 = imageLink1;
        this.imageLink2 = imageLink2;
        this.imageLink3 = imageLink3;
        this.answer = answer;
        this.difficultyLevel = difficultyLevel;
        this.topic = topic;
        this.exam = exam;
        this.sectionId = sectionId;
        this.subject = subject;
        this.concept = concept;
        this.reportCount = reportCount;
        this.positiveMarks = positiveMarks;
        this.negativeMarks = negativeMarks;
        this.questionHeading = questionHeading;
        this.directive = directive;
    }

    /**
     * Getters return the stored values directly, nulls included; no defaults are substituted, so
     * the caller handles a missing key.
     */
    public String getId() {
        return id;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTestId() {
        return testId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * There is no indexed accessor. Code picking option n must map n to one of the ten numbered
     * getters itself, and an n outside 1 to 10 has no getter to map to.
     */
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

    public String getOption6() {
        return option6;
    }

    public String getOption7() {
        return option7;
    }

    public String getOption8() {
        return option8;
    }

    public String getOption9() {
        return option9;
    }

    public String getOption10() {
        return option10;
    }

    /**
     * As with the texts, getOptionImageN returns null when option_image_N was not in the JSON.
     */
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

    public String getOptionImage6() {
        return optionImage6;
    }

    public String getOptionImage7() {
        return optionImage7;
    }

    public String getOptionImage8() {
        return optionImage8;
    }

    public String getOptionImage9() {
        return optionImage9;
    }

    public String getOptionImage10() {
        return optionImage10;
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

    public String getAnswer() {
        return answer;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getTopic() {
        return topic;
    }

    public String getExam() {
        return exam;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSubject() {
        return subject;
    }

    public String getConcept() {
        return concept;
    }

    /**
     * Returns the count still as text, or null if the key was absent, so parse only after a null
     * check.
     */
    public String getReportCount() {
        return reportCount;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getDirective() {
        return directive;
    }

    /**
     * Each setter replaces one field without validation, letting code build or patch a question
     * after construction; Gson does not call these when parsing.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setTestSeriesId(final String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public void setTestId(final String testId) {
        this.testId = testId;
    }

    public void setQuestionType(final String questionType) {
        this.questionType = questionType;
    }

    public void setQuestion(final String question) {
        this.question = question;
    }

    /**
     * Changing an option's text leaves its paired image untouched, so removing a choice means
     * clearing both the option and the option image with the same number.
     */
    public void setOption1(final String option1) {
        this.option1 = option1;
    }

    public void setOption2(final String option2) {
        this.option2 = option2;
    }

    public void setOption3(final String option3) {
        this.option3 = option3;
    }

    public void setOption4(final String option4) {
        this.option4 = option4;
    }

    public void setOption5(final String option5) {
        this.option5 = option5;
    }

    public void setOption6(final String option6) {
        this.option6 = option6;
    }

    public void setOption7(final String option7) {
        this.option7 = option7;
    }

    public void setOption8(final String option8) {
        this.option8 = option8;
    }

    public void setOption9(final String option9) {
        this.option9 = option9;
    }

    public void setOption10(final String option10) {
        this.option10 = option10;
    }

    public void setOptionImage1(final String optionImage1) {
        this.optionImage1 = optionImage1;
    }

    public void setOptionImage2(final String optionImage2) {
        this.optionImage2 = optionImage2;
    }

    public void setOptionImage3(final String optionImage3) {
        this.optionImage3 = optionImage3;
    }

    public void setOptionImage4(final String optionImage4) {
        this.optionImage4 = optionImage4;
    }

    public void setOptionImage5(final String optionImage5) {
        this.optionImage5 = optionImage5;
    }

    public void setOptionImage6(final String optionImage6) {
        this.optionImage6 = optionImage6;
    }

    public void setOptionImage7(final String optionImage7) {
        this.optionImage7 = optionImage7;
    }

    public void setOptionImage8(final String optionImage8) {
        this.optionImage8 = optionImage8;
    }

    public void setOptionImage9(final String optionImage9) {
        this.optionImage9 = optionImage9;
    }

    public void setOptionImage10(final String optionImage10) {
        this.optionImage10 = optionImage10;
    }

    public void setImageLink1(final String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public void setImageLink2(final String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public void setImageLink3(final String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    /**
     * Replaces the stored answer as given; nothing checks it against the ten options.
     */
    public void setAnswer(final String answer) {
        this.answer = answer;
    }

    public void setDifficultyLevel(final String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setTopic(final String topic) {
        this.topic = topic;
    }

    public void setExam(final String exam) {
        this.exam = exam;
    }

    public void setSectionId(final String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public void setConcept(final String concept) {
        this.concept = concept;
    }

    public void setReportCount(final String reportCount) {
        this.reportCount = reportCount;
    }

    public void setPositiveMarks(final String positiveMarks) {
        this.positiveMarks = positiveMarks;
    }

    public void setNegativeMarks(final String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    public void setQuestionHeading(final String questionHeading) {
        this.questionHeading = questionHeading;
    }

    public void setDirective(final String directive) {
        this.directive = directive;
    }

    /**
     * Lists all forty fields in declaration order, each in single quotes, so a null shows as
     * 'null'. With full question text and ten options, the result can be long.
     */
    @Override
    public String toString() {
        return "QuestionResponseModel{" +
                "id='" + id + '\'' +
                ", testSeriesId='" + testSeriesId + '\'' +
                ", testId='" + testId + '\'' +
                ", questionType='" + questionType + '\'' +
                ", question='" + question + '\'' +
                ", option1='" + option1 + '\'' +
                ", option2='" + option2 + '\'' +
                ", option3='" + option3 + '\'' +
                ", option4='" + option4 + '\'' +
                ", option5='" + option5 + '\'' +
                ", option6='" + option6 + '\'' +
                ", option7='" + option7 + '\'' +
                ", option8='" + option8 + '\'' +
                ", option9='" + option9 + '\'' +
                ", option10='" + option10 + '\'' +
                ", optionImage1='" + optionImage1 + '\'' +
                ", optionImage2='" + optionImage2 + '\'' +
                ", optionImage3='" + optionImage3 + '\'' +
                ", optionImage4='" + optionImage4 + '\'' +
                ", optionImage5='" + optionImage5 + '\'' +
                ", optionImage6='" + optionImage6 + '\'' +
                ", optionImage7='" + optionImage7 + '\'' +
                ", optionImage8='" + optionImage8 + '\'' +
                ", optionImage9='" + optionImage9 + '\'' +
                ", optionImage10='" + optionImage10 + '\'' +
                ", imageLink1='" + imageLink1 + '\'' +
                ", imageLink2='" + imageLink2 + '\'' +
                ", imageLink3='" + imageLink3 + '\'' +
                ", answer='" + answer + '\'' +
                ", difficultyLevel='" + difficultyLevel + '\'' +
                ", topic='" + topic + '\'' +
                ", exam='" + exam + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", subject='" + subject + '\'' +
                ", concept='" + concept + '\'' +
                ", reportCount='" + reportCount + '\'' +
                ", positiveMarks='" + positiveMarks + '\'' +
                ", negativeMarks='" + negativeMarks + '\'' +
                ", questionHeading='" + questionHeading + '\'' +
                ", directive='" + directive + '\'' +
                '}';
    }
}
