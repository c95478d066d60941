/*
 * Describes one course as decoded by Gson from JSON: name, exam, thumbnail, five feature lines,
 * price, seats, content counts, demo links, dates, validity extension, subscription terms and
 * installment plans. Most values stay Strings as received; only installment price is a double,
 * showEmiPay an int, and the installment plans a list. The long constructor sets the first 23
 * fields only. Objects built with it leave the folder, subscription, installment and showEmiPay
 * fields at null or zero until setters run, while Gson-built objects get whatever keys the JSON
 * carries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PurchasedCourseModel {
    /**
     * Parameter names mirror the JSON keys in snake case and map one-to-one onto fields in
     * declaration order up to extended validity price. All 23 are Strings, so the compiler cannot
     * catch swapped arguments, for example a start date passed where the end date goes.
     */
    public PurchasedCourseModel(String id, String courseName, String exam, String course_thumbnail, String course_feature_1, String course_feature_2, String course_feature_3, String course_feature_4, String course_feature_5, String price, String seats, String video_count, String pdf_count, String test_count, String course_description, String course_demo_video, String course_demo_pdf, String start_date, String end_date, String testid, String vod_courses, String extendedValidity, String extendedValidityPrice) {
        this.id = id;
        this.courseName = courseName;
        this.exam = exam;
        // Each snake-case parameter is copied into its camel-case field with no trimming or null
        // check.
        this.courseThumbnail = course_thumbnail;
        this.courseFeature1 = course_feature_1;
        this.courseFeature2 = course_feature_2;
        this.courseFeature3 = course_feature_3;
        this.courseFeature4 = course_feature_4;
        this.courseFeature5 = course_feature_5;
        this.price = price;
        this.seats = seats;
        this.videoCount = video_count;
        this.pdfCount = pdf_count;
        this.testCount = test_count;
        this.courseDescription = course_description;
        this.courseDemoVideo = course_demo_video;
        this.courseDemoPdf = course_demo_pdf;
        this.startDate = start_date;
        this.endDate = end_date;
        // The testid parameter goes into the field decoded from the test series id key, so the
        // constructor and Gson fill the same slot.
        this.testid = testid;
        this.vodCourses = vod_courses;
        this.extendedValidity = extendedValidity;
        this.extendedValidityPrice = extendedValidityPrice;
    }

    @SerializedName("id")
    private String id ;

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("exam")
    private String exam ;

    /**
     * Thumbnail, demo video and demo PDF are stored as given, and nothing here checks that they
     * are valid links.
     */
    @SerializedName("course_thumbnail")
    private String courseThumbnail ;

    @SerializedName("course_feature_1")
    private String courseFeature1 ;

    @SerializedName("course_feature_2")
    private String courseFeature2 ;

    @SerializedName("course_feature_3")
    private String courseFeature3 ;

    @SerializedName("course_feature_4")
    private String courseFeature4 ;

    @SerializedName("course_feature_5")
    private String courseFeature5 ;

    /**
     * Price, seats and the three counts below are text, so callers parse them and must handle null
     * or non-numeric values.
     */
    @SerializedName("price")
    private String price ;

    @SerializedName("seats")
    private String seats ;

    @SerializedName("video_count")
    private String videoCount ;

    @SerializedName("pdf_count")
    private String pdfCount ;

    @SerializedName("test_count")
    private String testCount ;

    @SerializedName("course_description")
    private String courseDescription ;

    @SerializedName("course_demo_video")
    private String courseDemoVideo ;

    @SerializedName("course_demo_pdf")
    private String courseDemoPdf ;

    /**
     * Start and end dates are kept as raw text, with no format enforced here.
     */
    @SerializedName("start_date")
    private String startDate ;

    @SerializedName("end_date")
    private String endDate ;

    @SerializedName("test_series_id")
    private String testid ;

    /**
     * Held as a single string, with no parsing here.
     */
    @SerializedName("vod_courses")
    private String vodCourses ;

    /**
     * Extended validity and its price are set together by the constructor but are otherwise
     * independent strings.
     */
    @SerializedName("extended_validity")
    private String extendedValidity ;

    @SerializedName("extended_validity_price")
    private String extendedValidityPrice ;

    /**
     * From here on, fields are not set by the constructor and are filled only by Gson or the
     * setters.
     */
    @SerializedName("folder_wise_course")
    private String folderWiseCourse ;

    /**
     * Subscription flag, price and time are separate strings, and no link between them is enforced
     * here.
     */
    @SerializedName("subscription_flag")
    private String subscriptionFlag ;

    @SerializedName("subscriptionprice")
    private String subscriptionPrice ;

    @SerializedName("subscriptiontime")
    private String subscriptionTime ;

    /**
     * A double, unlike the other amounts; when the key is missing it stays 0.0 and cannot be told
     * apart from a real zero.
     */
    @SerializedName("installment_price")
    private double installmentPrice ;

    /**
     * Number of installments and each installment's validity are text, so any arithmetic with
     * installment price needs parsing first.
     */
    @SerializedName("noofinstallment")
    private String noOfInstallment ;

    @SerializedName("perinstallment_validity")
    private String perInstallmentValidity ;

    /**
     * Declared apart from the other fields, with its getter and setter right after; it is read
     * from its own key and is not touched by the constructor or toString.
     */
    @SerializedName("bharat_emi_price")
    private String bharatEmiPrice;

    public String getBharatEmiPrice() {
        return bharatEmiPrice;
    }

    public void setBharatEmiPrice(String bharatEmiPrice) {
        this.bharatEmiPrice = bharatEmiPrice;
    }

    /**
     * Decoded from the installment plan array; null if the key is absent and empty for an empty
     * array.
     */
    @SerializedName("installmentplan")
    private List<CourseInstallationModel> installationModels;

    /**
     * An int flag that stays 0 when absent; this class gives its values no meaning.
     */
    @SerializedName("showemipay")
    private int showEmiPay;

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public void setShowEmiPay(int showEmiPay) {
        this.showEmiPay = showEmiPay;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this object.
     */
    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public void setInstallationModels(List<CourseInstallationModel> installationModels) {
        this.installationModels = installationModels;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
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

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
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

    public String getStartDate() {
        return startDate;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getTestid() {
        return testid;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    /**
     * Setters overwrite their field without validation and accept null.
     */
    public void setCourseDemoPdf(String courseDemoPdf) {
        this.courseDemoPdf = courseDemoPdf;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public void setCourseDemoVideo(String courseDemoVideo) {
        this.courseDemoVideo = courseDemoVideo;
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

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public void setTestid(String testid) {
        this.testid = testid;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public void setVodCourses(String vodCourses) {
        this.vodCourses = vodCourses;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public void setExtendedValidity(String extendedValidity) {
        this.extendedValidity = extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public void setFolderWiseCourse(String folderWiseCourse) {
        this.folderWiseCourse = folderWiseCourse;
    }

    public String getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public void setSubscriptionFlag(String subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }

    public String getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public void setSubscriptionPrice(String subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public String getSubscriptionTime() {
        return subscriptionTime;
    }

    public void setSubscriptionTime(String subscriptionTime) {
        this.subscriptionTime = subscriptionTime;
    }

    /**
     * Returns 0.0 both for a zero price and for a missing key.
     */
    public double getInstallmentPrice() {
        return installmentPrice;
    }

    /**
     * Takes a double, so a caller holding text must parse it first.
     */
    public void setInstallmentPrice(double installmentPrice) {
        this.installmentPrice = installmentPrice;
    }

    public String getNoOfInstallment() {
        return noOfInstallment;
    }

    public void setNoOfInstallment(String noOfInstallment) {
        this.noOfInstallment = noOfInstallment;
    }

    public String getPerInstallmentValidity() {
        return perInstallmentValidity;
    }

    public void setPerInstallmentValidity(String perInstallmentValidity) {
        this.perInstallmentValidity = perInstallmentValidity;
    }

    @Override
    public String toString() {
        // Prints only the 23 constructor fields and leaves out the folder, subscription,
        // installment, showEmiPay and plan values, so logs from this method will not show them.
        return "PurchasedCourseModel{" +
                "id='" + id + '\'' +
                ", courseName='" + courseName + '\'' +
                ", exam='" + exam + '\'' +
                ", courseThumbnail='" + courseThumbnail + '\'' +
                ", courseFeature1='" + courseFeature1 + '\'' +
                ", courseFeature2='" + courseFeature2 + '\'' +
                ", courseFeature3='" + courseFeature3 + '\'' +
                ", courseFeature4='" + courseFeature4 + '\'' +
                ", courseFeature5='" + courseFeature5 + '\'' +
                ", price='" + price + '\'' +
                ", seats='" + seats + '\'' +
                ", videoCount='" + videoCount + '\'' +
                ", pdfCount='" + pdfCount + '\'' +
                ", testCount='" + testCount + '\'' +
                ", courseDescription='" + courseDescription + '\'' +
                ", courseDemoVideo='" + courseDemoVideo + '\'' +
                ", courseDemoPdf='" + courseDemoPdf + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", testid='" + testid + '\'' +
                ", vodCourses='" + vodCourses + '\'' +
                ", extendedValidity='" + extendedValidity + '\'' +
                ", extendedValidityPrice='" + extendedValidityPrice + '\'' +
                '}';
    }
}
