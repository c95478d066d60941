package com.tornevo.core.model;

import dg.b_2;

/**
 * No constructor is declared, so Java supplies a no-arg one. Every String field starts null, and
 * the two int fields start at 0.
 */
public class OfflineCenterCourseModel {
    @b_2("id")
    private String id;

    @b_2("exam_category")
    private String examCategory;

    @b_2("course_name")
    private String courseName;

    @b_2("gif_display")
    private String gifDisplay;

    @b_2("exam_name")
    private String examName;

    @b_2("course_description")
    private String courseDescription;

    @b_2("exam_logo")
    private String examLogo;

    @b_2("course_demo_video")
    private String courseDemoVideo;

    @b_2("course_demo_pdf")
    private String courseDemoPdf;

    @b_2("book_id")
    private String bookId;

    /**
     * startDate and endDate are plain Strings with no format checked here. Comparing them as text
     * orders them correctly only if their format sorts that way.
     */
    @b_2("start_date")
    private String startDate;

    @b_2("test_series_id")
    private String testSeriesId;

    @b_2("course_thumbnail")
    private String courseThumbnail;

    /**
     * price, seats and the String counts need parsing before arithmetic and fail on empty or
     * non-numeric text.
     */
    @b_2("price")
    private String price;

    @b_2("test_count")
    private String testCount;

    @b_2("video_count")
    private String videoCount;

    /**
     * The five features are separate fields, not a list, so a sixth needs a new field, getter,
     * setter and toString entry.
     */
    @b_2("course_feature_1")
    private String courseFeature1;

    @b_2("course_feature_2")
    private String courseFeature2;

    @b_2("course_feature_3")
    private String courseFeature3;

    @b_2("course_feature_4")
    private String courseFeature4;

    @b_2("course_feature_5")
    private String courseFeature5;

    @b_2("pdf_count")
    private String pdfCount;

    /**
     * liveClassCount is an int, unlike the String test, video and pdf counts. It reads 0 when
     * unset, never null, so treat the two kinds differently.
     */
    @b_2("live_class_count")
    private int liveClassCount;

    @b_2("seats")
    private String seats;

    @b_2("emi_enabled")
    private String emiEnabled;

    /**
     * The key here is "bharat_emi_price", which the field name does not show; search by the key,
     * not by the getter name.
     */
    @b_2("bharat_emi_price")
    private String installmentAmount;

    @b_2("demo_enabled")
    private String demoEnabled;

    @b_2("is_featured")
    private String isFeatured;

    @b_2("end_date")
    private String endDate;

    /**
     * isPaid is an int, while emiEnabled, demoEnabled and isFeatured are Strings, so each flag
     * needs its own kind of check.
     */
    @b_2("is_paid")
    private int isPaid;

    @b_2("small_course_logo")
    private String smallCourseLogo;

    /**
     * book holds a nested BookModel next to bookId, and nothing here keeps the two in step.
     */
    @b_2("book")
    private BookModel book;

    /**
     * Fields are printed in a different order from their declaration, and installmentAmount is
     * left out.
     */
    @Override
    public String toString() {
        return "OfflineCenterCourseModel{" +
                "endDate='" + endDate + '\'' +
                ", demoEnabled='" + demoEnabled + '\'' +
                ", courseDemoPdf='" + courseDemoPdf + '\'' +
                ", smallCourseLogo='" + smallCourseLogo + '\'' +
                ", seats='" + seats + '\'' +
                ", courseThumbnail='" + courseThumbnail + '\'' +
                ", examCategory='" + examCategory + '\'' +
                ", price='" + price + '\'' +
                ", testSeriesId='" + testSeriesId + '\'' +
                ", id='" + id + '\'' +
                ", gifDisplay='" + gifDisplay + '\'' +
                ", isPaid=" + isPaid +
                ", examName='" + examName + '\'' +
                ", startDate='" + startDate + '\'' +
                ", courseName='" + courseName + '\'' +
                ", testCount='" + testCount + '\'' +
                ", liveClassCount=" + liveClassCount +
                ", pdfCount='" + pdfCount + '\'' +
                ", bookId='" + bookId + '\'' +
                ", courseFeature5='" + courseFeature5 + '\'' +
                ", emiEnabled='" + emiEnabled + '\'' +
                ", videoCount='" + videoCount + '\'' +
                ", courseFeature3='" + courseFeature3 + '\'' +
                ", examLogo='" + examLogo + '\'' +
                ", courseFeature4='" + courseFeature4 + '\'' +
                ", courseDescription='" + courseDescription + '\'' +
                ", courseFeature1='" + courseFeature1 + '\'' +
                ", isFeatured='" + isFeatured + '\'' +
                ", courseFeature2='" + courseFeature2 + '\'' +
                ", courseDemoVideo='" + courseDemoVideo + '\'' +
                ", book=" + book +
                '}';
    }

    public BookModel getBook() {
        return book;
    }

    public String getBookId() {
        return bookId;
    }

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

    public String getDemoEnabled() {
        return demoEnabled;
    }

    public String getEmiEnabled() {
        return emiEnabled;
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

    public String getGifDisplay() {
        return gifDisplay;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getLiveClassCount() {
        return liveClassCount;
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

    public String getTestCount() {
        return testCount;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setBook(BookModel book) {
        this.book = book;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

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

    public void setDemoEnabled(String demoEnabled) {
        this.demoEnabled = demoEnabled;
    }

    public void setEmiEnabled(String emiEnabled) {
        this.emiEnabled = emiEnabled;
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

    public void setGifDisplay(String gifDisplay) {
        this.gifDisplay = gifDisplay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setIsFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setLiveClassCount(int liveClassCount) {
        this.liveClassCount = liveClassCount;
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
