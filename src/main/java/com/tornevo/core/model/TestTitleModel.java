/*
 * Describes one test inside a series as Gson reads it from JSON: identity, timing and counts,
 * question and solution links, and many display switches, most kept as Strings. Fields change only
 * through Gson or the setters, and most getters return them unchanged. The exceptions are the
 * three date getters, which pass the stored text through AppUtils.formatDateTime, and getPassword,
 * which passes it through StringUtils.decode. Those four getters therefore do not hand back what
 * the matching setters stored.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import text.StringUtils;

import utils.AppUtils;

/**
 * No constructor is declared, so Java supplies a no-argument one. When Gson builds an instance,
 * any key absent from the JSON leaves its field at the default: null for Strings and false for the
 * two booleans.
 */
public class TestTitleModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("test_series_id")
    private String testSeriesId;

    /**
     * free_flag is text, not a boolean, and this class does not interpret it, so the meaning of
     * its values lies with the code that reads getFreeFlag.
     */
    @SerializedName("free_flag")
    private String freeFlag;

    /**
     * time, questions and marks are Strings that nothing here parses or checks, so a missing value
     * reaches callers as null.
     */
    @SerializedName("time")
    private String time;

    @SerializedName("questions")
    private String questions;

    @SerializedName("marks")
    private String marks;

    @SerializedName("exam_theme")
    private String examTheme;

    /**
     * is_completed and is_test_attempted are primitive booleans, so a missing key reads as false.
     * The two are independent, since nothing here ties completed to attempted.
     */
    @SerializedName("is_completed")
    private boolean completed;

    @SerializedName("is_test_attempted")
    private boolean attempted;

    @SerializedName("pdf_url")
    private String pdfUrl;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("language")
    private String language;

    /**
     * Stored as received, and getUpcomingDateTime formats it on every call instead of caching the
     * result.
     */
    @SerializedName("upcoming_date_time")
    private String upcomingDateTime;

    /**
     * Each show_ key is stored as its own String and returned unchanged. No default is applied, so
     * a missing key yields null.
     */
    @SerializedName("show_result")
    private String showResult;

    @SerializedName("show_rank")
    private String showRank;

    @SerializedName("show_solutions")
    private String showSolutions;

    /**
     * attempt_enabled and attempt_mandatory are separate text switches, and no rule here links one
     * to the other.
     */
    @SerializedName("attempt_enabled")
    private String attemptEnabled;

    @SerializedName("show_sectionselector")
    private String showSectionSelector;

    /**
     * minimumsection and maximumsection are not parsed or compared here, so any range check
     * between them is left to callers.
     */
    @SerializedName("minimumsection")
    private String minimumSection;

    @SerializedName("maximumsection")
    private String maximumSection;

    @SerializedName("show_pause")
    private String showPause;

    /**
     * Like upcoming_date_time, enddatetime and date_time keep the raw JSON text, and only their
     * getters apply formatDateTime.
     */
    @SerializedName("enddatetime")
    private String endDateTime;

    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("show_total_students")
    private String showTotalStudents;

    /**
     * Two question URLs are held side by side. This class picks neither, so the caller chooses
     * between testQuestionUrl and testQuestionUrl2.
     */
    @SerializedName("test_questions_url")
    private String testQuestionUrl;

    @SerializedName("test_questions_url_2")
    private String testQuestionUrl2;

    @SerializedName("partial_marking")
    private String partialMarking;

    /**
     * Each solution resource has a matching switch: test_solutions_video pairs with
     * show_solutions_video, and test_solutions_image pairs with show_solutions_image. This class
     * holds both and leaves the decision to show them to callers.
     */
    @SerializedName("test_solutions_video")
    private String testSolutionsVideo;

    @SerializedName("show_solutions_video")
    private String showSolutionsVideo;

    @SerializedName("attempt_mandatory")
    private String attemptMandatory;

    @SerializedName("shuffle_questions")
    private String shuffleQuestions;

    @SerializedName("test_solutions_image")
    private String testSolutionsImage;

    @SerializedName("show_solutions_image")
    private String showSolutionsImage;

    @SerializedName("telegram_link")
    private String telegramLink;

    @SerializedName("telegram_rank")
    private String telegramRank;

    @SerializedName("telegram_score")
    private String telegramScore;

    @SerializedName("cutoff_score")
    private String cutoffScore;

    /**
     * Keeps the text exactly as received from JSON or passed to setPassword, and only getPassword
     * decodes it.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("ui_type")
    private String uiType;

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }

    /**
     * Runs AppUtils.formatDateTime on the raw dateTime at every call, so a value given to
     * setDateTime comes back formatted rather than as given.
     */
    public String getDateTime() {
        return AppUtils.formatDateTime(dateTime);
    }

    /**
     * Applies the same conversion as getDateTime to the raw enddatetime text.
     */
    public String getEndDateTime() {
        return AppUtils.formatDateTime(endDateTime);
    }

    public String getExamTheme() {
        return examTheme;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getMarks() {
        return marks;
    }

    public String getMaximumSection() {
        return maximumSection;
    }

    public String getMinimumSection() {
        return minimumSection;
    }

    public String getPartialMarking() {
        return partialMarking;
    }

    // Empty when no password is set, otherwise the decoded value
    public String getPassword() {
        // The emptiness check runs first, so decode only ever receives a non-empty stored value.
        // Nothing is cached, so each call decodes again.
        return AppUtils.isNullOrEmpty(password) ? "" : StringUtils.decode(password);
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getQuestions() {
        return questions;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getShowPause() {
        return showPause;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSolutionsImage() {
        return showSolutionsImage;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getShuffleQuestions() {
        return shuffleQuestions;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTelegramRank() {
        return telegramRank;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getTestQuestionUrl2() {
        return testQuestionUrl2;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTestSolutionsImage() {
        return testSolutionsImage;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUiType() {
        return uiType;
    }

    /**
     * Like getDateTime, formats the raw upcoming_date_time text at every call.
     */
    public String getUpcomingDateTime() {
        return AppUtils.formatDateTime(upcomingDateTime);
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setAttemptEnabled(String attemptEnabled) {
        this.attemptEnabled = attemptEnabled;
    }

    public void setAttemptMandatory(String attemptMandatory) {
        this.attemptMandatory = attemptMandatory;
    }

    public void setAttempted(boolean attempted) {
        this.attempted = attempted;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCutoffScore(String cutoffScore) {
        this.cutoffScore = cutoffScore;
    }

    /**
     * Stores the text as given. getDateTime later passes it to formatDateTime, so what goes in
     * here is that method's input, not its output.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setExamTheme(String examTheme) {
        this.examTheme = examTheme;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setMaximumSection(String maximumSection) {
        this.maximumSection = maximumSection;
    }

    public void setMinimumSection(String minimumSection) {
        this.minimumSection = minimumSection;
    }

    public void setPartialMarking(String partialMarking) {
        this.partialMarking = partialMarking;
    }

    /**
     * Stores the value as given without encoding it. getPassword decodes whatever is stored here,
     * so it must be in the same form the JSON carries.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setShowPause(String showPause) {
        this.showPause = showPause;
    }

    public void setShowRank(String showRank) {
        this.showRank = showRank;
    }

    public void setShowResult(String showResult) {
        this.showResult = showResult;
    }

    public void setShowSectionSelector(String showSectionSelector) {
        this.showSectionSelector = showSectionSelector;
    }

    public void setShowSolutions(String showSolutions) {
        this.showSolutions = showSolutions;
    }

    public void setShowSolutionsImage(String showSolutionsImage) {
        this.showSolutionsImage = showSolutionsImage;
    }

    public void setShowSolutionsVideo(String showSolutionsVideo) {
        this.showSolutionsVideo = showSolutionsVideo;
    }

    public void setShowTotalStudents(String showTotalStudents) {
        this.showTotalStudents = showTotalStudents;
    }

    public void setShuffleQuestions(String shuffleQuestions) {
        this.shuffleQuestions = shuffleQuestions;
    }

    public void setTelegramLink(String telegramLink) {
        this.telegramLink = telegramLink;
    }

    public void setTelegramRank(String telegramRank) {
        this.telegramRank = telegramRank;
    }

    public void setTelegramScore(String telegramScore) {
        this.telegramScore = telegramScore;
    }

    public void setTestQuestionUrl(String testQuestionUrl) {
        this.testQuestionUrl = testQuestionUrl;
    }

    public void setTestQuestionUrl2(String testQuestionUrl2) {
        this.testQuestionUrl2 = testQuestionUrl2;
    }

    public void setTestSeriesId(String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public void setTestSolutionsImage(String testSolutionsImage) {
        this.testSolutionsImage = testSolutionsImage;
    }

    public void setTestSolutionsVideo(String testSolutionsVideo) {
        this.testSolutionsVideo = testSolutionsVideo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    /**
     * Stores the raw text, which getUpcomingDateTime formats later, as setDateTime does for its
     * field.
     */
    public void setUpcomingDateTime(String upcomingDateTime) {
        this.upcomingDateTime = upcomingDateTime;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so the three dates appear as stored rather than through
        // formatDateTime, and null values print as null.
        return "TestTitleModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", testSeriesId='" + testSeriesId + '\'' +
                ", freeFlag='" + freeFlag + '\'' +
                ", time='" + time + '\'' +
                ", questions='" + questions + '\'' +
                ", marks='" + marks + '\'' +
                ", examTheme='" + examTheme + '\'' +
                ", completed=" + completed +
                ", attempted=" + attempted +
                ", pdfUrl='" + pdfUrl + '\'' +
                ", saveFlag='" + saveFlag + '\'' +
                ", language='" + language + '\'' +
                ", upcomingDateTime='" + upcomingDateTime + '\'' +
                ", showResult='" + showResult + '\'' +
                ", showRank='" + showRank + '\'' +
                ", showSolutions='" + showSolutions + '\'' +
                ", attemptEnabled='" + attemptEnabled + '\'' +
                ", showSectionSelector='" + showSectionSelector + '\'' +
                ", minimumSection='" + minimumSection + '\'' +
                ", maximumSection='" + maximumSection + '\'' +
                ", showPause='" + showPause + '\'' +
                ", endDateTime='" + endDateTime + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", testQuestionUrl='" + testQuestionUrl + '\'' +
                ", testQuestionUrl2='" + testQuestionUrl2 + '\'' +
                ", partialMarking='" + partialMarking + '\'' +
                ", testSolutionsVideo='" + testSolutionsVideo + '\'' +
                ", showSolutionsVideo='" + showSolutionsVideo + '\'' +
                ", attemptMandatory='" + attemptMandatory + '\'' +
                ", shuffleQuestions='" + shuffleQuestions + '\'' +
                ", telegramLink='" + telegramLink + '\'' +
                ", telegramRank='" + telegramRank + '\'' +
                ", telegramScore='" + telegramScore + '\'' +
                ", cutoffScore='" + cutoffScore + '\'' +
                ", password='" + password + '\'' +
                ", uiType='" + uiType + '\'' +
                '}';
    }
}
