/*
 * Holds one paid course offered by a teacher, as read from JSON. Each field carries a Gson
 * @SerializedName that binds it to a snake_case key, so Gson fills the fields directly and the
 * setters serve code that builds or edits an instance by hand. Most values stay as the raw strings
 * the server sends, including the prices, dates and the pdf, video and test counts. Only
 * live_class_count and is_paid are ints. TeacherPaidCourseResponseModel carries a list of these
 * objects under its data key, and toString dumps every field on one line.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
/**
 * There is no explicit constructor, so a new instance has every String field null and both int
 * fields 0. A key missing from the payload keeps that default.
 */
public class TeacherPaidCourseModel {
    /**
     * The demo pdf and demo video values are kept exactly as received; nothing here checks their
     * format.
     */
    @SerializedName("course_demo_pdf")
    private String courseDemoPdf;

    @SerializedName("course_demo_video")
    private String courseDemoVideo;

    @SerializedName("small_course_logo")
    private String smallCourseLogo;

    /**
     * The exam category and the sub category are two independent strings, and no link between them
     * is enforced here.
     */
    @SerializedName("sub_exam_category")
    private String subExamCategory;

    /**
     * Only the test series id is kept here, not the test series itself, so the caller must look it
     * up separately.
     */
    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("course_description")
    private String courseDescription;

    @SerializedName("exam_name")
    private String examName;

    @SerializedName("course_name")
    private String courseName;

    /**
     * Unlike pdf_count, video_count and test_count, this count is an int, so an absent key reads
     * back as 0 rather than null.
     */
    @SerializedName("live_class_count")
    private int liveClassCount;

    @SerializedName("exam_logo")
    private String examLogo;

    /**
     * Held as a String, so it must be parsed before any arithmetic. An absent key gives null, not
     * 0, and callers must handle both "0" and null.
     */
    @SerializedName("pdf_count")
    private String pdfCount;

    @SerializedName("course_feature_1")
    private String courseFeature1;

    /**
     * is_paid is kept as a plain int, not a boolean. An absent key also reads as 0, so a 0 from
     * the server cannot be told apart from a missing key.
     */
    @SerializedName("is_paid")
    private int isPaid;

    @SerializedName("teacher_image")
    private String teacherImage;

    @SerializedName("course_feature_2")
    private String courseFeature2;

    @SerializedName("video_count")
    private String videoCount;

    @SerializedName("exam_category")
    private String examCategory;

    /**
     * mrp and price are both Strings, so comparing them or working out a discount needs parsing
     * first. For example, "999" and "499" must become numbers before 999 - 499 gives 500.
     */
    @SerializedName("mrp")
    private String mrp;

    @SerializedName("id")
    private String id;

    @SerializedName("teacher_name")
    private String teacherName;

    @SerializedName("test_count")
    private String testCount;

    /**
     * start_date and end_date are stored unparsed; no date format is assumed or checked in this
     * class.
     */
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("price")
    private String price;

    @SerializedName("teacher_id")
    private String teacherId;

    @SerializedName("course_feature_4")
    private String courseFeature4;

    @SerializedName("course_feature_5")
    private String courseFeature5;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("course_feature_3")
    private String courseFeature3;

    /**
     * The seat count is kept as text, like the other counts except live_class_count.
     */
    @SerializedName("seats")
    private String seats;

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    /**
     * Labels the dump DataItem and uses the JSON key names rather than the Java field names. Every
     * value is quoted, including the two ints, so an isPaid of 1 prints as is_paid = '1' and a
     * null String prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
                        "end_date = '" + endDate + '\'' +
                        ",teacher_name = '" + teacherName + '\'' +
                        ",teacher_id = '" + teacherId + '\'' +
                        ",course_demo_pdf = '" + courseDemoPdf + '\'' +
                        ",small_course_logo = '" + smallCourseLogo + '\'' +
                        ",seats = '" + seats + '\'' +
                        ",sub_exam_category = '" + subExamCategory + '\'' +
                        ",course_thumbnail = '" + courseThumbnail + '\'' +
                        ",exam_category = '" + examCategory + '\'' +
                        ",price = '" + price + '\'' +
                        ",test_series_id = '" + testSeriesId + '\'' +
                        ",id = '" + id + '\'' +
                        ",is_paid = '" + isPaid + '\'' +
                        ",exam_name = '" + examName + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        ",course_name = '" + courseName + '\'' +
                        ",test_count = '" + testCount + '\'' +
                        ",live_class_count = '" + liveClassCount + '\'' +
                        ",pdf_count = '" + pdfCount + '\'' +
                        ",mrp = '" + mrp + '\'' +
                        ",course_feature_5 = '" + courseFeature5 + '\'' +
                        ",video_count = '" + videoCount + '\'' +
                        ",teacher_image = '" + teacherImage + '\'' +
                        ",exam_logo = '" + examLogo + '\'' +
                        ",course_feature_3 = '" + courseFeature3 + '\'' +
                        ",course_feature_4 = '" + courseFeature4 + '\'' +
                        ",course_description = '" + courseDescription + '\'' +
                        ",course_feature_1 = '" + courseFeature1 + '\'' +
                        ",course_feature_2 = '" + courseFeature2 + '\'' +
                        ",course_demo_video = '" + courseDemoVideo + '\'' +
                        "}";
    }

    /**
     * The getters return the stored values as they are, with no null handling, so any field the
     * payload omitted comes back null, or 0 for the two ints.
     */
    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getEndDate() {
        return endDate;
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
     * Returns the raw is_paid number unchanged; any reading of it as paid or unpaid is left to the
     * caller.
     */
    public int getIsPaid() {
        return isPaid;
    }

    /**
     * Returns 0 both when the server sent 0 and when live_class_count was absent.
     */
    public int getLiveClassCount() {
        return liveClassCount;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getPrice() {
        return price;
    }

    public String getSeats() {
        return seats;
    }

    public String getSmallCourseLogo() {
        return smallCourseLogo;
    }

    public String getStartDate() {
        return startDate;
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

    public String getTestCount() {
        return testCount;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getVideoCount() {
        return videoCount;
    }

    /**
     * The setters overwrite their field with no validation, and a null argument is stored as is.
     * Each one touches a single field, so they can be called in any order.
     */
    public void setCourseDemoPdf(String courseDemoPdf) {
        this.courseDemoPdf = courseDemoPdf;
    }

    public void setCourseDemoVideo(String courseDemoVideo) {
        this.courseDemoVideo = courseDemoVideo;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public void setCourseFeature1(String courseFeature1) {
        this.courseFeature1 = courseFeature1;
    }

    public void setCourseFeature2(String courseFeature2) {
        this.courseFeature2 = courseFeature2;
    }

    public void setCourseFeature3(String courseFeature3) {
        this.courseFeature3 = courseFeature3;
    }

    public void setCourseFeature4(String courseFeature4) {
        this.courseFeature4 = courseFeature4;
    }

    public void setCourseFeature5(String courseFeature5) {
        this.courseFeature5 = courseFeature5;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseThumbnail(String courseThumbnail) {
        this.courseThumbnail = courseThumbnail;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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
     * Accepts any int; no range is enforced on the paid flag.
     */
    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Negative counts are accepted unchanged.
     */
    public void setLiveClassCount(int liveClassCount) {
        this.liveClassCount = liveClassCount;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPdfCount(String pdfCount) {
        this.pdfCount = pdfCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setSmallCourseLogo(String smallCourseLogo) {
        this.smallCourseLogo = smallCourseLogo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public void setTestSeriesId(String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }
}
