package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * Describes one course as decoded by Gson: course details, teacher, exam grouping, a live class
 * count and a paid marker, each bound to its JSON key. Every field has a plain getter and setter
 * with no checks or conversion, so values pass through exactly as the JSON or the caller supplied
 * them.
 */
public class GoogleDriveCourseModel {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Price is text, not a number. Whatever the JSON holds is passed through unchanged, and
     * callers must parse it before any arithmetic.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("demo_video")
    private String demoVideo;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * The teacher and exam fields are flat strings on the course record rather than nested
     * objects.
     */
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("teacher_image")
    private String teacherImage;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("exam_name")
    private String examName;
    @SerializedName("exam_logo")
    private String examLogo;
    @SerializedName("exam_category")
    private String examCategory;
    @SerializedName("sub_exam_category")
    private String subExamCategory;
    /**
     * Primitive int, so a missing key reads as 0 and cannot be told apart from an explicit zero.
     */
    @SerializedName("live_class_count")
    private int liveClassCount;
    /**
     * Stored as an int rather than a boolean. A missing key gives 0, and callers compare the
     * number themselves.
     */
    @SerializedName("is_paid")
    private int isPaid;

    public String getDemoVideo() {
        return demoVideo;
    }

    public String getDescription() {
        return description;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getExamName() {
        return examName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw number; no mapping to true or false is done here.
     */
    public int getIsPaid() {
        return isPaid;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    public String getPrice() {
        return price;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setDemoVideo(String demoVideo) {
        this.demoVideo = demoVideo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExamCategory(String examCategory) {
        this.examCategory = examCategory;
    }

    public void setExamLogo(String examLogo) {
        this.examLogo = examLogo;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts any int with no range check.
     */
    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setLiveClassCount(int liveClassCount) {
        this.liveClassCount = liveClassCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubExamCategory(String subExamCategory) {
        this.subExamCategory = subExamCategory;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
