/*
 * Describes one video or class entry: titles, links, course and syllabus fields, stream and
 * download variants, meeting and quiz ids, and assorted string flags. It is filled from JSON
 * through Gson SerializedName keys and is also Serializable. Most getters return the field as
 * stored, but the link and meeting-id getters pass the value through StringUtils.sanitize, while
 * their setters keep the raw input. Lists of LiveStreamModel and QualityModel entries travel with
 * this object. With no constructor declared, fields absent from the JSON stay null, or 0 for the
 * two int fields.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and copies serialized before the change will then fail to read
 * back.
 */
public class LiveVideoModel implements Serializable {

    @SerializedName(value = "id")
    private String id;

    /**
     * The key is the capitalised Title, unlike the other snake_case keys; a lowercase title in the
     * JSON would leave this null.
     */
    @SerializedName(value = "Title")
    private String title;

    @SerializedName(value = "material_type")
    private String materialType;

    @SerializedName(value = "file_link")
    private String fileLink;

    /**
     * Declared as ArrayList rather than List, so the getter and setter require that concrete type;
     * Gson builds an ArrayList for it.
     */
    @SerializedName(value = "livestream_links")
    private ArrayList<LiveStreamModel> liveStreamLinks;

    @SerializedName(value = "thumbnail")
    private String thumbnail;

    @SerializedName(value = "course_id")
    private String courseId;

    @SerializedName(value = "live_status")
    private String liveStatus;

    @SerializedName(value = "exam")
    private String exam;

    @SerializedName(value = "subject")
    private String subject;

    @SerializedName(value = "topic")
    private String topic;

    @SerializedName(value = "concept")
    private String concept;

    @SerializedName(value = "section")
    private String section;

    @SerializedName(value = "pdf_link")
    private String pdfLink;

    @SerializedName(value = "pdf_link2")
    private String pdfLink2;

    /**
     * Held as plain text with no parsing or format check here, so callers that need a time must
     * parse it themselves.
     */
    @SerializedName(value = "date_and_time")
    private String dateAndTime;

    @SerializedName(value = "download_link")
    private String downloadLink;

    @SerializedName(value = "download_link2")
    private String downloadLink2;

    @SerializedName(value = "video_id")
    private String videoId;

    /**
     * quizTitleId is a String, while liveQuizId below is an int. They come from separate keys, and
     * this class does not relate them.
     */
    @SerializedName(value = "quiz_title_id")
    private String quizTitleId;

    /**
     * This flag, like appStatus, chatStatus, freeFlag, isPremiere and liveRewindEnable, is a
     * String, so callers compare text values, and an absent key gives null rather than false.
     */
    @SerializedName(value = "save_flag")
    private String saveFlag;

    /**
     * Unlike the String flags, ytFlag is an int, so an absent key reads as 0.
     */
    @SerializedName(value = "ytFlag")
    private int ytFlag;

    @SerializedName(value = "app_status")
    private String appStatus;

    @SerializedName(value = "recording_schedule")
    private String recordingSchedule;

    /**
     * The nested SpecialCourseModel is kept whole and is null when the key is absent.
     */
    @SerializedName(value = "special_course")
    private SpecialCourseModel specialCourse;

    @SerializedName("chat_status")
    private String chatStatus;

    /**
     * Kept apart from downloadLink and downloadLink2: this list is returned as stored, while those
     * two single links go through sanitize.
     */
    @SerializedName("download_links")
    private List<QualityModel> downloadLinks;

    @SerializedName(value = "meeting_id")
    private String meetingId;

    @SerializedName("meeting_password")
    private String meetingPassword;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("is_premiere")
    private String isPremiere;

    /**
     * Primitive int, so 0 stands for both a missing key and a literal 0.
     */
    @SerializedName("live_quiz_id")
    private int liveQuizId;

    @SerializedName("live_rewind_enable")
    private String liveRewindEnable;

    @SerializedName("live_type")
    private String liveType;

    /**
     * The label reads LiveMyCourseModel, not this class name, so search logs for that text. It
     * prints the raw stored link and meeting-id fields, not the sanitized values the getters
     * return. Nested lists and models are printed through their own toString.
     */
    @Override
    public String toString() {
        return "LiveMyCourseModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", materialType='" + materialType + '\'' +
                ", fileLink='" + fileLink + '\'' +
                ", liveStreamLinks=" + liveStreamLinks +
                ", thumbnail='" + thumbnail + '\'' +
                ", courseId='" + courseId + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", exam='" + exam + '\'' +
                ", subject='" + subject + '\'' +
                ", topic='" + topic + '\'' +
                ", concept='" + concept + '\'' +
                ", section='" + section + '\'' +
                ", pdfLink='" + pdfLink + '\'' +
                ", pdfLink2='" + pdfLink2 + '\'' +
                ", dateAndTime='" + dateAndTime + '\'' +
                ", downloadLink='" + downloadLink + '\'' +
                ", downloadLink2='" + downloadLink2 + '\'' +
                ", videoId='" + videoId + '\'' +
                ", quizTitleId='" + quizTitleId + '\'' +
                ", saveFlag='" + saveFlag + '\'' +
                ", ytFlag=" + ytFlag +
                ", appStatus='" + appStatus + '\'' +
                ", recordingSchedule='" + recordingSchedule + '\'' +
                ", specialCourse=" + specialCourse +
                ", chatStatus='" + chatStatus + '\'' +
                ", downloadLinks=" + downloadLinks +
                ", meetingId='" + meetingId + '\'' +
                ", meetingPassword='" + meetingPassword + '\'' +
                ", freeFlag='" + freeFlag + '\'' +
                ", isPremiere='" + isPremiere + '\'' +
                ", liveQuizId=" + liveQuizId +
                ", liveRewindEnable='" + liveRewindEnable + '\'' +
                ", liveType='" + liveType + '\'' +
                '}';
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getConcept() {
        return concept;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    /**
     * Like the other sanitizing getters here (downloadLink2, fileLink, meetingId, pdfLink,
     * pdfLink2), this calls StringUtils.sanitize on each read rather than caching the result.
     */
    public String getDownloadLink() {
        return StringUtils.sanitize(downloadLink);
    }

    public String getDownloadLink2() {
        return StringUtils.sanitize(downloadLink2);
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    public String getExam() {
        return exam;
    }

    public String getFileLink() {
        return StringUtils.sanitize(fileLink);
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public int getLiveQuizId() {
        return liveQuizId;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this model.
     */
    public ArrayList<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getMaterialType() {
        return materialType;
    }

    /**
     * meetingId is sanitized on read, while meetingPassword below is returned as stored.
     */
    public String getMeetingId() {
        return StringUtils.sanitize(meetingId);
    }

    public String getMeetingPassword() {
        return meetingPassword;
    }

    public String getPdfLink() {
        return StringUtils.sanitize(pdfLink);
    }

    public String getPdfLink2() {
        return StringUtils.sanitize(pdfLink2);
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSection() {
        return section;
    }

    public SpecialCourseModel getSpecialCourse() {
        return specialCourse;
    }

    public String getSubject() {
        return subject;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    /**
     * Stores the argument unchanged; sanitizing happens only in getDownloadLink.
     */
    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setDownloadLink2(String downloadLink2) {
        this.downloadLink2 = downloadLink2;
    }

    public void setDownloadLinks(List<QualityModel> downloadLinks) {
        this.downloadLinks = downloadLinks;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setFileLink(String fileLink) {
        this.fileLink = fileLink;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPremiere(String isPremiere) {
        this.isPremiere = isPremiere;
    }

    public void setLiveQuizId(int liveQuizId) {
        this.liveQuizId = liveQuizId;
    }

    public void setLiveRewindEnable(String liveRewindEnable) {
        this.liveRewindEnable = liveRewindEnable;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here too.
     */
    public void setLiveStreamLinks(ArrayList<LiveStreamModel> liveStreamLinks) {
        this.liveStreamLinks = liveStreamLinks;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingPassword(String meetingPassword) {
        this.meetingPassword = meetingPassword;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setPdfLink2(String pdfLink2) {
        this.pdfLink2 = pdfLink2;
    }

    public void setQuizTitleId(String quizTitleId) {
        this.quizTitleId = quizTitleId;
    }

    public void setRecordingSchedule(String recordingSchedule) {
        this.recordingSchedule = recordingSchedule;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * Accepts null, which getSpecialCourse then returns as is.
     */
    public void setSpecialCourse(SpecialCourseModel specialCourse) {
        this.specialCourse = specialCourse;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Any int is accepted; no range is enforced here.
     */
    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }
}
