/*
 * Maps one course record from JSON through Gson, with thirty-two fields. Two are ints
 * (liveClassCount and isPaid), one is a nested BookModel, and the rest are Strings. There is no
 * explicit constructor, so the default one leaves every String and the book null and both ints 0
 * until Gson or the setters fill them. Getters and setters read and replace single fields without
 * validation or conversion. toString prints every field except installmentAmount, in its own
 * order.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class OfflineCenterCourseModel {
    @SerializedName("id")
    private String id;

    @SerializedName("exam_category")
    private String examCategory;

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("gif_display")
    private String gifDisplay;

    @SerializedName("exam_name")
    private String examName;

    @SerializedName("course_description")
    private String courseDescription;

    @SerializedName("exam_logo")
    private String examLogo;

    @SerializedName("course_demo_video")
    private String courseDemoVideo;

    @SerializedName("course_demo_pdf")
    private String courseDemoPdf;

    /**
     * bookId and the nested book object are stored independently. Setting one never updates the
     * other, so the two can disagree.
     */
    @SerializedName("book_id")
    private String bookId;

    /**
     * Start and end dates are raw strings, and nothing here parses or compares them.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    /**
     * The price is text. Numeric use needs parsing, and a missing "price" leaves null.
     */
    @SerializedName("price")
    private String price;

    /**
     * The test, video and PDF counts are Strings, while liveClassCount is an int. A missing
     * "test_count" gives null, but a missing "live_class_count" gives 0.
     */
    @SerializedName("test_count")
    private String testCount;

    @SerializedName("video_count")
    private String videoCount;

    /**
     * The five features are separate fields rather than a list. Each one is null on its own when
     * its JSON key is absent.
     */
    @SerializedName("course_feature_1")
    private String courseFeature1;

    @SerializedName("course_feature_2")
    private String courseFeature2;

    @SerializedName("course_feature_3")
    private String courseFeature3;

    @SerializedName("course_feature_4")
    private String courseFeature4;

    @SerializedName("course_feature_5")
    private String courseFeature5;

    @SerializedName("pdf_count")
    private String pdfCount;

    /**
     * A primitive int reads as 0 when the key is missing, so an absent count and a real zero look
     * the same.
     */
    @SerializedName("live_class_count")
    private int liveClassCount;

    @SerializedName("seats")
    private String seats;

    /**
     * This flag, like demoEnabled and isFeatured below, is kept as text, so checks must compare
     * strings and allow for null.
     */
    @SerializedName("emi_enabled")
    private String emiEnabled;

    /**
     * The JSON key "bharat_emi_price" lands in installmentAmount. Searching the code for the JSON
     * key will not find the field name.
     */
    @SerializedName("bharat_emi_price")
    private String installmentAmount;

    @SerializedName("demo_enabled")
    private String demoEnabled;

    @SerializedName("is_featured")
    private String isFeatured;

    @SerializedName("end_date")
    private String endDate;

    /**
     * isPaid is an int that defaults to 0 when absent. No boolean conversion happens in this
     * class.
     */
    @SerializedName("is_paid")
    private int isPaid;

    @SerializedName("small_course_logo")
    private String smallCourseLogo;

    /**
     * Gson builds this BookModel from a nested JSON object under "book". It is null when that key
     * is missing.
     */
    @SerializedName("book")
    private BookModel book;

    /**
     * The fields are printed in an order that differs from their declaration order, and
     * installmentAmount is not printed. The book is printed through BookModel's toString, or as
     * null.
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

    /**
     * Returns the value Gson read from "bharat_emi_price".
     */
    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    /**
     * Returns the raw int as received, which is 0 if the key was missing.
     */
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

    /**
     * Replacing the book leaves bookId unchanged.
     */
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

    /**
     * When this object is serialized with Gson, the value is written back under
     * "bharat_emi_price".
     */
    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setIsFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    /**
     * Any int is accepted here, with no range check.
     */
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
