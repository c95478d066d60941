/*
 * Holds one course record as read from JSON by Gson. Each @SerializedName annotation binds a JSON
 * key to a private field, Gson builds the object through the no-argument constructor and writes
 * the fields directly, and the getters and setters then expose them to the rest of the app. Almost
 * every value, including prices, counts, flags and dates, is kept as the raw String from the
 * payload, so callers parse it themselves; a key that is absent leaves its String, list or nested
 * field null and its int or double field zero. Five positional constructors fill growing sets of
 * the same fields for records built by hand, and a copying constructor maps a PurchasedCourseModel
 * onto this shape.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each non-null nested model and list
 * element must itself be Serializable or writing fails with NotSerializableException. No
 * serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing or
 * retyping a field changes it, and bytes written before the change no longer read back.
 */
public class CourseModel implements Serializable {

    /**
     * Stored as a String even when the payload sends a number: Gson's String adapter turns a JSON
     * number such as 42 into "42", so comparisons against this id must be string comparisons, not
     * numeric ones.
     */
    @SerializedName("id")
    private String id;

    /**
     * The annotation, not the Java name, decides the wire key, so a field can be renamed freely
     * but editing the annotation string changes which JSON key fills it.
     */
    @SerializedName("course_name")
    private String courseName;

    /**
     * None of the constructors set this field; it gets a value only from Gson or from
     * setLinkedCourseId, and toString leaves it out.
     */
    @SerializedName("linked_course_id")
    private String linkedCourseId;

    @SerializedName("exam_name")
    private String examName;

    @SerializedName("exam_category")
    private String examCategory;

    /**
     * Only the 41-argument constructor and setCategories assign this; the other constructors,
     * including the copying one, leave it null.
     */
    @SerializedName("categories")
    private String categories;

    @SerializedName("exam_logo")
    private String examLogo;

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    /**
     * The five feature fields are independent slots; a course with fewer features simply has null
     * or empty strings in the later slots, and callers must skip those themselves.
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

    /**
     * Kept as text. A JSON number 1499 arrives as "1499", and code that does arithmetic must parse
     * it; Integer.parseInt or Double.parseDouble throws NumberFormatException on null or on an
     * empty string.
     */
    @SerializedName("price")
    private String price;

    /**
     * Can be null or empty depending on how the object was made: the 31-argument constructor never
     * sets it, while the copying constructor sets it to "", so display code has to handle both
     * before parsing.
     */
    @SerializedName("mrp")
    private String mrp;

    @SerializedName("seats")
    private String seats;

    /**
     * Video, PDF and test counts stay as strings; a missing key gives null, so parse only after
     * checking for null and empty text.
     */
    @SerializedName("video_count")
    private String videoCount;

    @SerializedName("pdf_count")
    private String pdfCount;

    @SerializedName("test_count")
    private String testCount;

    @SerializedName("course_description")
    private String courseDescription;

    @SerializedName("course_demo_video")
    private String courseDemoVideo;

    @SerializedName("course_demo_pdf")
    private String courseDemoPdf;

    /**
     * The copying constructor fills this from the purchased record's getTestid, so the two models
     * use different getter names for the same value.
     */
    @SerializedName("test_series_id")
    private String test_series_id;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    /**
     * A flag kept as whatever string the payload holds; the copying constructor sets it to "",
     * which differs from null for any caller that checks with equals.
     */
    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("live_class_count")
    private String liveClassCount;

    @SerializedName("small_course_logo")
    private String small_course_logo;

    @SerializedName("total_lesson")
    private String total_lesson;

    @SerializedName("eligibility_name")
    private String eligibility_name;

    /**
     * Unlike its neighbours this key is camelCase on the wire, so it must be matched exactly as
     * written; the copying constructor does not set it, so it stays null there.
     */
    @SerializedName("expiryDate")
    private String expiryDate;

    /**
     * Read and written through two accessor pairs, getDemoEnabled/setDemoEnabled and
     * getDemo_enabled/setDemo_enabled, which all touch this single field.
     */
    @SerializedName("demo_enabled")
    private String demo_enabled;

    /**
     * The Java name and the JSON key differ here: the payload key sub_exam_category fills
     * subCategory.
     */
    @SerializedName("sub_exam_category")
    private String subCategory;

    @SerializedName("is_featured")
    private String isFeatured;

    @SerializedName("course_slug")
    private String courseSlug;

    /**
     * The JSON key and the field name differ; the value is read through getInstallmentAmount and
     * is printed by toString under the field name.
     */
    @SerializedName("bharat_emi_price")
    private String installmentAmount;

    @SerializedName("emi_enabled")
    private String emi_enabled;

    /**
     * Holds only an identifier as text; the full nested book object, when the payload carries one,
     * lands separately in bookModel.
     */
    @SerializedName("book_id")
    private String bookId;

    /**
     * Filled from the key gif_display; the lowercase Java name is what the accessors getGifdisplay
     * and setGifdisplay are built on.
     */
    @SerializedName("gif_display")
    private String gifdisplay;

    @SerializedName("teacher_name")
    private String teacherName;

    @SerializedName("teacher_image")
    private String teacherImage;

    @SerializedName("teacher_id")
    private String teacherId;

    /**
     * Set by the 41-argument constructor and copied by the PurchasedCourseModel constructor; the
     * shorter constructors leave it null.
     */
    @SerializedName("vod_courses")
    private String vodCourses;

    @SerializedName("study_material_id")
    private String studyMaterialID;

    /**
     * A nested JSON object is parsed into a CourseEBookModel; if the key is missing or its value
     * is JSON null, this stays null.
     */
    @SerializedName("study_material")
    private CourseEBookModel studyMaterial;

    /**
     * Filled from the key "book" and distinct from bookId; either can be present without the
     * other, so callers check each on its own.
     */
    @SerializedName("book")
    private CourseBookModel bookModel;

    @SerializedName("book_compulsory")
    private String bookCompulsory;

    @SerializedName("study_material_compulsory")
    private String studyMaterialCompulsory;

    /**
     * Gson fills List fields with an ArrayList; when the key is absent the list is null rather
     * than empty, so loops over it need a null check first.
     */
    @SerializedName("pricing_plans")
    private List<CoursePricingPlansModel> pricingPlans;

    /**
     * Mapped from upsell_items; same rules as the other lists here: null when absent, and elements
     * of CourseUpSellModel must be Serializable for the whole object to serialize.
     */
    @SerializedName("upsell_items")
    private List<CourseUpSellModel> upSellModelList;

    /**
     * The wire key installmentplan fills installationModels; the names on the two sides do not
     * share a stem, so search by the annotation when tracing it.
     */
    @SerializedName("installmentplan")
    private List<CourseInstallationModel> installationModels;

    @SerializedName("subscription_flag")
    private String subscriptionFlag;

    @SerializedName("noofinstallment")
    private String noOfInstallment;

    @SerializedName("perinstallment_validity")
    private String perInstallmentValidity;

    /**
     * A primitive double, so an absent key leaves 0.0 rather than null. Gson also accepts a quoted
     * numeric string such as "250.5", but a value that is not a number makes the parse of the
     * whole object fail.
     */
    @SerializedName("installment_price")
    private double installmentPrice;

    /**
     * A primitive int: an absent key gives 0, which callers cannot tell apart from an explicit 0
     * in the payload.
     */
    @SerializedName("showemipay")
    private int showEmiPay;

    @SerializedName("subscriptionprice")
    private String subscriptionPrice;

    @SerializedName("subscriptiontime")
    private String subscriptionTime;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("is_doubts_attached")
    private String isDoubtsAttached;

    /**
     * Kept as raw text; toString does not print it.
     */
    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    public String getGifdisplay() {
        return gifdisplay;
    }

    public void setGifdisplay(String gifdisplay) {
        this.gifdisplay = gifdisplay;
    }

    public String getEmi_enabled() {
        return emi_enabled;
    }

    public void setEmi_enabled(String emi_enabled) {
        this.emi_enabled = emi_enabled;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    /**
     * The parameter is named featured, so this assignment does not need the this. prefix; it still
     * writes the isFeatured field.
     */
    public void setIsFeatured(String featured) {
        isFeatured = featured;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public void setCourseSlug(String courseSlug) {
        this.courseSlug = courseSlug;
    }

    /**
     * Builds a record by position with 36 arguments; all of them are Strings, so the compiler
     * cannot catch two swapped arguments. Note that mrp comes after courseSlug, not next to price,
     * and every field not listed here stays null or zero.
     */
    public CourseModel(String id, String courseName, String examName, String examCategory, String examLogo, String courseThumbnail, String courseFeature1, String courseFeature2, String courseFeature3, String courseFeature4, String courseFeature5, String price, String seats, String videoCount, String pdfCount, String testCount, String courseDescription, String courseDemoVideo, String courseDemoPdf, String test_series_id, String startDate, String endDate, String isPaid, String liveClassCount, String small_course_logo, String total_lesson, String eligibility_name, String expiryDate, String demo_enabled, String subCategory, String courseSlug,String mrp,String isFeatured,String emi_enabled,String bookId,String gifdisplay) {
        this.id = id;
        this.courseName = courseName;
        this.examName = examName;
        this.examCategory = examCategory;
        this.examLogo = examLogo;
        this.courseThumbnail = courseThumbnail;
        this.courseFeature1 = courseFeature1;
        this.courseFeature2 = courseFeature2;
        this.courseFeature3 = courseFeature3;
        this.courseFeature4 = courseFeature4;
        this.courseFeature5 = courseFeature5;
        this.price = price;
        this.seats = seats;
        this.videoCount = videoCount;
        this.pdfCount = pdfCount;
        this.testCount = testCount;
        this.courseDescription = courseDescription;
        this.courseDemoVideo = courseDemoVideo;
        this.courseDemoPdf = courseDemoPdf;
        this.test_series_id = test_series_id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isPaid = isPaid;
        this.liveClassCount = liveClassCount;
        this.small_course_logo = small_course_logo;
        this.total_lesson = total_lesson;
        this.eligibility_name = eligibility_name;
        this.expiryDate = expiryDate;
        this.demo_enabled = demo_enabled;
        this.subCategory = subCategory;
        this.courseSlug = courseSlug;
        this.mrp = mrp;
        this.isFeatured = isFeatured;
        this.emi_enabled = emi_enabled;
        this.bookId = bookId;
        this.gifdisplay = gifdisplay;
    }

    /**
     * Same as the 36-argument form without gifdisplay; overloads are told apart only by argument
     * count, here 35.
     */
    public CourseModel(String id, String courseName, String examName, String examCategory, String examLogo, String courseThumbnail, String courseFeature1, String courseFeature2, String courseFeature3, String courseFeature4, String courseFeature5, String price, String seats, String videoCount, String pdfCount, String testCount, String courseDescription, String courseDemoVideo, String courseDemoPdf, String test_series_id, String startDate, String endDate, String isPaid, String liveClassCount, String small_course_logo, String total_lesson, String eligibility_name, String expiryDate, String demo_enabled, String subCategory, String courseSlug,String mrp,String isFeatured,String emi_enabled,String bookId) {
        this.id = id;
        this.courseName = courseName;
        this.examName = examName;
        this.examCategory = examCategory;
        this.examLogo = examLogo;
        this.courseThumbnail = courseThumbnail;
        this.courseFeature1 = courseFeature1;
        this.courseFeature2 = courseFeature2;
        this.courseFeature3 = courseFeature3;
        this.courseFeature4 = courseFeature4;
        this.courseFeature5 = courseFeature5;
        this.price = price;
        this.seats = seats;
        this.videoCount = videoCount;
        this.pdfCount = pdfCount;
        this.testCount = testCount;
        this.courseDescription = courseDescription;
        this.courseDemoVideo = courseDemoVideo;
        this.courseDemoPdf = courseDemoPdf;
        this.test_series_id = test_series_id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isPaid = isPaid;
        this.liveClassCount = liveClassCount;
        this.small_course_logo = small_course_logo;
        this.total_lesson = total_lesson;
        this.eligibility_name = eligibility_name;
        this.expiryDate = expiryDate;
        this.demo_enabled = demo_enabled;
        this.subCategory = subCategory;
        this.courseSlug = courseSlug;
        this.mrp = mrp;
        this.isFeatured = isFeatured;
        this.emi_enabled = emi_enabled;
        this.bookId = bookId;
    }

    /**
     * The 32-argument form ends at mrp; isFeatured, emi_enabled, bookId and the rest stay null.
     */
    public CourseModel(String id, String courseName, String examName, String examCategory, String examLogo, String courseThumbnail, String courseFeature1, String courseFeature2, String courseFeature3, String courseFeature4, String courseFeature5, String price, String seats, String videoCount, String pdfCount, String testCount, String courseDescription, String courseDemoVideo, String courseDemoPdf, String test_series_id, String startDate, String endDate, String isPaid, String liveClassCount, String small_course_logo, String total_lesson, String eligibility_name, String expiryDate, String demo_enabled, String subCategory, String courseSlug,String mrp) {
        this.id = id;
        this.courseName = courseName;
        this.examName = examName;
        this.examCategory = examCategory;
        this.examLogo = examLogo;
        this.courseThumbnail = courseThumbnail;
        this.courseFeature1 = courseFeature1;
        this.courseFeature2 = courseFeature2;
        this.courseFeature3 = courseFeature3;
        this.courseFeature4 = courseFeature4;
        this.courseFeature5 = courseFeature5;
        this.price = price;
        this.seats = seats;
        this.videoCount = videoCount;
        this.pdfCount = pdfCount;
        this.testCount = testCount;
        this.courseDescription = courseDescription;
        this.courseDemoVideo = courseDemoVideo;
        this.courseDemoPdf = courseDemoPdf;
        this.test_series_id = test_series_id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isPaid = isPaid;
        this.liveClassCount = liveClassCount;
        this.small_course_logo = small_course_logo;
        this.total_lesson = total_lesson;
        this.eligibility_name = eligibility_name;
        this.expiryDate = expiryDate;
        this.demo_enabled = demo_enabled;
        this.subCategory = subCategory;
        this.courseSlug = courseSlug;
        this.mrp = mrp;
    }

    /**
     * The smallest positional form, 31 arguments ending at courseSlug; mrp is not set, so getMrp
     * returns null for objects made this way.
     */
    public CourseModel(String id, String courseName, String examName, String examCategory, String examLogo, String courseThumbnail, String courseFeature1, String courseFeature2, String courseFeature3, String courseFeature4, String courseFeature5, String price, String seats, String videoCount, String pdfCount, String testCount, String courseDescription, String courseDemoVideo, String courseDemoPdf, String test_series_id, String startDate, String endDate, String isPaid, String liveClassCount, String small_course_logo, String total_lesson, String eligibility_name, String expiryDate, String demo_enabled, String subCategory, String courseSlug) {
        this.id = id;
        this.courseName = courseName;
        this.examName = examName;
        this.examCategory = examCategory;
        this.examLogo = examLogo;
        this.courseThumbnail = courseThumbnail;
        this.courseFeature1 = courseFeature1;
        this.courseFeature2 = courseFeature2;
        this.courseFeature3 = courseFeature3;
        this.courseFeature4 = courseFeature4;
        this.courseFeature5 = courseFeature5;
        this.price = price;
        this.seats = seats;
        this.videoCount = videoCount;
        this.pdfCount = pdfCount;
        this.testCount = testCount;
        this.courseDescription = courseDescription;
        this.courseDemoVideo = courseDemoVideo;
        this.courseDemoPdf = courseDemoPdf;
        this.test_series_id = test_series_id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isPaid = isPaid;
        this.liveClassCount = liveClassCount;
        this.small_course_logo = small_course_logo;
        this.total_lesson = total_lesson;
        this.eligibility_name = eligibility_name;
        this.expiryDate = expiryDate;
        this.demo_enabled = demo_enabled;
        this.subCategory = subCategory;
        this.courseSlug = courseSlug;
    }

    /**
     * The 41-argument form inserts categories as the fifth argument, after examCategory, so every
     * later argument shifts by one compared with the other overloads; a call ported from a shorter
     * overload must add it there, not at the end.
     */
    public CourseModel(String id, String courseName, String examName, String examCategory,String categories, String examLogo, String courseThumbnail, String courseFeature1, String courseFeature2, String courseFeature3, String courseFeature4, String courseFeature5, String price, String seats, String videoCount, String pdfCount, String testCount, String courseDescription, String courseDemoVideo, String courseDemoPdf, String test_series_id, String startDate, String endDate, String isPaid, String liveClassCount, String small_course_logo, String total_lesson, String eligibility_name, String expiryDate, String demo_enabled, String subCategory, String courseSlug,String mrp,String isFeatured,String emi_enabled,String bookId,String gifdisplay,String teacherName,String teacherImage,String teacherId,String vodCourses) {
        this.id = id;
        this.courseName = courseName;
        this.examName = examName;
        this.examCategory = examCategory;
        this.categories = categories;
        this.examLogo = examLogo;
        this.courseThumbnail = courseThumbnail;
        this.courseFeature1 = courseFeature1;
        this.courseFeature2 = courseFeature2;
        this.courseFeature3 = courseFeature3;
        this.courseFeature4 = courseFeature4;
        this.courseFeature5 = courseFeature5;
        this.price = price;
        this.seats = seats;
        this.videoCount = videoCount;
        this.pdfCount = pdfCount;
        this.testCount = testCount;
        this.courseDescription = courseDescription;
        this.courseDemoVideo = courseDemoVideo;
        this.courseDemoPdf = courseDemoPdf;
        this.test_series_id = test_series_id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isPaid = isPaid;
        this.liveClassCount = liveClassCount;
        this.small_course_logo = small_course_logo;
        this.total_lesson = total_lesson;
        this.eligibility_name = eligibility_name;
        this.expiryDate = expiryDate;
        this.demo_enabled = demo_enabled;
        this.subCategory = subCategory;
        this.courseSlug = courseSlug;
        this.mrp = mrp;
        this.isFeatured = isFeatured;
        this.emi_enabled = emi_enabled;
        this.bookId = bookId;
        this.gifdisplay = gifdisplay;
        this.teacherName = teacherName;
        this.teacherImage = teacherImage;
        this.teacherId = teacherId;
        this.vodCourses = vodCourses;
    }

    /**
     * Gson calls this when it deserializes; fields start null or zero and are then written only
     * for keys present in the JSON, so a partial payload leaves the rest at those defaults.
     */
    public CourseModel() {
    }

    /**
     * Copies the fields a purchased record shares with a listing. It dereferences
     * purchasedCourseModel at once, so a null argument throws NullPointerException before any
     * field is set.
     */
    public CourseModel(PurchasedCourseModel purchasedCourseModel) {
        this.id = purchasedCourseModel.getId();
        this.courseName = purchasedCourseModel.getCourseName();
        this.examName = purchasedCourseModel.getExam();
        // Fields the purchased record has no value for are set to "" rather than left null, so
        // code that only checks for null treats them as present; expiryDate, categories,
        // isFeatured and other fields not named in this constructor stay null.
        this.examCategory = "";
        this.examLogo = "";
        this.courseThumbnail = purchasedCourseModel.getCourseThumbnail();
        this.courseFeature1 = purchasedCourseModel.getCourseFeature1();
        this.courseFeature2 = purchasedCourseModel.getCourseFeature2();
        this.courseFeature3 = purchasedCourseModel.getCourseFeature3();
        this.courseFeature4 = purchasedCourseModel.getCourseFeature4();
        this.courseFeature5 = purchasedCourseModel.getCourseFeature5();
        this.price = purchasedCourseModel.getPrice();
        this.mrp = "";
        this.seats = purchasedCourseModel.getSeats();
        this.videoCount = purchasedCourseModel.getVideoCount();
        this.pdfCount = purchasedCourseModel.getPdfCount();
        this.testCount = purchasedCourseModel.getTestCount();
        this.courseDescription = purchasedCourseModel.getCourseDescription();
        this.courseDemoVideo = purchasedCourseModel.getCourseDemoVideo();
        this.courseDemoPdf = purchasedCourseModel.getCourseDemoPdf();
        this.test_series_id = purchasedCourseModel.getTestid();
        this.startDate = purchasedCourseModel.getStartDate();
        this.endDate = purchasedCourseModel.getEndDate();
        this.isPaid = "";
        this.liveClassCount = "";
        this.small_course_logo = "";
        this.total_lesson = "";
        this.eligibility_name = "";
        this.subCategory = "";
        this.courseSlug = "";
        // vodCourses is copied across, unlike most of the listing-only fields, so it carries the
        // purchased record's value.
        this.vodCourses = purchasedCourseModel.getVodCourses();
        this.demo_enabled = "";
    }

    /**
     * Declared after the constructors; Gson and Java serialization bind fields by name, so where a
     * field sits in the file has no effect on either.
     */
    @SerializedName("folder_wise_course")
    private String folderWiseCourse;

    /**
     * A string value kept as sent; printed by toString but not set by any constructor.
     */
    @SerializedName("access_requested")
    private String accessRequested;

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public void setFolderWiseCourse(String folderWiseCourse) {
        this.folderWiseCourse = folderWiseCourse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public void setExamCategory(String examCategory) {
        this.examCategory = examCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public void setExamLogo(String examLogo) {
        this.examLogo = examLogo;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public void setCourseThumbnail(String courseThumbnail) {
        this.courseThumbnail = courseThumbnail;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public void setCourseFeature1(String courseFeature1) {
        this.courseFeature1 = courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public void setCourseFeature2(String courseFeature2) {
        this.courseFeature2 = courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public void setCourseFeature3(String courseFeature3) {
        this.courseFeature3 = courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public void setCourseFeature4(String courseFeature4) {
        this.courseFeature4 = courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public void setCourseFeature5(String courseFeature5) {
        this.courseFeature5 = courseFeature5;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public void setPdfCount(String pdfCount) {
        this.pdfCount = pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public void setCourseDemoVideo(String courseDemoVideo) {
        this.courseDemoVideo = courseDemoVideo;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public void setCourseDemoPdf(String courseDemoPdf) {
        this.courseDemoPdf = courseDemoPdf;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public void setTest_series_id(String test_series_id) {
        this.test_series_id = test_series_id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public void setLiveClassCount(String liveClassCount) {
        this.liveClassCount = liveClassCount;
    }

    public String getSmall_course_logo(){
        return small_course_logo;
    }

    public void setSmall_course_logo(String small_course_logo){
        this.small_course_logo = small_course_logo;
    }

    public String getTotal_lesson(){
        return total_lesson;
    }

    public void setTotal_lesson(String total_lesson){
        this.total_lesson = total_lesson;
    }

    public String getEligibility_name(){
        return eligibility_name;
    }

    public void setEligibility_name(String eligibility_name){
        this.eligibility_name = eligibility_name;
    }

    public String getExpiryDate(){
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate){
        this.expiryDate = expiryDate;
    }

    /**
     * Shares demo_enabled with getDemo_enabled below, so both getters always return the same
     * value.
     */
    public String getDemoEnabled(){
        return demo_enabled;
    }

    /**
     * Writes the same field as setDemo_enabled, so calling either one overwrites what the other
     * set.
     */
    public void setDemoEnabled(String demo_enabled){
        this.demo_enabled = demo_enabled;
    }

    public String getSubCategory(){
        return subCategory;
    }

    public void setSubCategory(String subCategory){
        this.subCategory = subCategory;
    }

    public String getDemo_enabled() {
        return demo_enabled;
    }

    public void setDemo_enabled(String demo_enabled) {
        this.demo_enabled = demo_enabled;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public void setVodCourses(String vodCourses) {
        this.vodCourses = vodCourses;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public void setSubscriptionFlag(String subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }

    public String getNoOfInstallment() {
        return noOfInstallment;
    }

    public void setNoOfInstallment(String noOfInstallment) {
        this.noOfInstallment = noOfInstallment;
    }


    /**
     * Returns 0 when the payload had no showemipay key.
     */
    public int getShowEmiPay() {
        return showEmiPay;
    }

    public void setShowEmiPay(int showEmiPay) {
        this.showEmiPay = showEmiPay;
    }

    public String getPerInstallmentValidity() {
        return perInstallmentValidity;
    }

    public void setPerInstallmentValidity(String perInstallmentValidity) {
        this.perInstallmentValidity = perInstallmentValidity;
    }

    /**
     * Returns 0.0 when the key was absent.
     */
    public double getInstallmentPrice() {
        return installmentPrice;
    }

    public void setInstallmentPrice(double installmentPrice) {
        this.installmentPrice = installmentPrice;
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

    public String getPriceKicker() {
        return priceKicker;
    }

    public void setPriceKicker(String priceKicker) {
        this.priceKicker = priceKicker;
    }

    public String getStudyMaterialID() {
        return studyMaterialID;
    }

    public void setStudyMaterialID(String studyMaterialID) {
        this.studyMaterialID = studyMaterialID;
    }

    public CourseEBookModel getStudyMaterial() {
        return studyMaterial;
    }

    public void setStudyMaterial(CourseEBookModel studyMaterial) {
        this.studyMaterial = studyMaterial;
    }

    public CourseBookModel getBookModel() {
        return bookModel;
    }

    public void setBookModel(CourseBookModel bookModel) {
        this.bookModel = bookModel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * change this object; the value is null when the key was absent.
     */
    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public void setPricingPlans(List<CoursePricingPlansModel> pricingPlans) {
        this.pricingPlans = pricingPlans;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public void setBookCompulsory(String bookCompulsory) {
        this.bookCompulsory = bookCompulsory;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public void setStudyMaterialCompulsory(String studyMaterialCompulsory) {
        this.studyMaterialCompulsory = studyMaterialCompulsory;
    }

    /**
     * Returns the stored list reference, null when the payload had no upsell_items key.
     */
    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public void setUpSellModelList(List<CourseUpSellModel> upSellModelList) {
        this.upSellModelList = upSellModelList;
    }

    /**
     * Returns the stored list reference, null when the payload had no installmentplan key.
     */
    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public void setInstallationModels(List<CourseInstallationModel> installationModels) {
        this.installationModels = installationModels;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public void setAccessRequested(String accessRequested) {
        this.accessRequested = accessRequested;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getIsDoubtsAttached() {
        return isDoubtsAttached;
    }

    public void setIsDoubtsAttached(String isDoubtsAttached) {
        this.isDoubtsAttached = isDoubtsAttached;
    }

    /**
     * parentId is declared further down the file; the getter works regardless of that position.
     */
    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns the primitive int from is_combo, so an absent key reads as 0.
     */
    public int getIsCombo() {
        return isCombo;
    }

    public void setIsCombo(int isCombo) {
        this.isCombo = isCombo;
    }

    public String getLinkedCourseId() {
        return linkedCourseId;
    }

    public void setLinkedCourseId(String linkedCourseId) {
        this.linkedCourseId = linkedCourseId;
    }

    /**
     * Bound to parent_id; set only by Gson or setParentId and left out of toString.
     */
    @SerializedName("parent_id")
    private String parentId;

    /**
     * A primitive int, so missing or JSON null leaves 0. A quoted integer such as "1" is accepted
     * by Gson, but a fraction such as "1.5" fails the parse.
     */
    @SerializedName("is_combo")
    private int isCombo;

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public void setPriceWithoutGst(String priceWithoutGst) {
        this.priceWithoutGst = priceWithoutGst;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public void setIsAadharMandatory(String isAadharMandatory) {
        this.isAadharMandatory = isAadharMandatory;
    }

    /**
     * A string flag kept exactly as sent; no constructor sets it and toString does not print it.
     */
    @SerializedName("is_aadhar_mandatory")
    private String isAadharMandatory;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Bound to the key "type"; set only through Gson or setType and not printed by toString.
     */
    @SerializedName("type")
    private String type;

    /**
     * Builds a single-line text of most fields in declaration order, quoting String values. Nested
     * models and lists are appended through their own toString, and null values print as null;
     * linkedCourseId, parentId, isCombo, type, apiUrl, isDoubtsAttached, priceWithoutGst and
     * isAadharMandatory are not part of the output, so a new field shows up here only if it is
     * appended by hand.
     */
    @Override
    public String toString() {
        return
                "CourseModel{" +
                        "id='" + id + '\'' +
                        ", courseName='" + courseName + '\'' +
                        ", examName='" + examName + '\'' +
                        ", examCategory='" + examCategory + '\'' +
                        ", categories='" + categories + '\'' +
                        ", examLogo='" + examLogo + '\'' +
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
                        ", test_series_id='" + test_series_id + '\'' +
                        ", startDate='" + startDate + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", isPaid='" + isPaid + '\'' +
                        ", liveClassCount='" + liveClassCount + '\'' +
                        ", small_course_logo='" + small_course_logo + '\'' +
                        ", total_lesson='" + total_lesson + '\'' +
                        ", eligibility_name='" + eligibility_name + '\'' +
                        ", expiryDate='" + expiryDate + '\'' +
                        ", demo_enabled='" + demo_enabled + '\'' +
                        ", subCategory='" + subCategory + '\'' +
                        ", courseSlug='" + courseSlug + '\'' +
                        ", mrp='" + mrp + '\'' +
                        ", installmentAmount='" + installmentAmount + '\'' +
                        ", isFeatured='" + isFeatured + '\'' +
                        ", emi_enabled='" + emi_enabled + '\'' +
                        ", bookId='" + bookId + '\'' +
                        ", gifdisplay='" + gifdisplay + '\'' +
                        ", teacherName='" + teacherName + '\'' +
                        ", teacherImage='" + teacherImage + '\'' +
                        ", teacherId='" + teacherId + '\'' +
                        ", vodCourses='" + vodCourses + '\'' +
                        ", studyMaterialID='" + studyMaterialID + '\'' +
                        ", studyMaterial=" + studyMaterial +
                        ", bookModel=" + bookModel +
                        ", bookCompulsory='" + bookCompulsory + '\'' +
                        ", studyMaterialCompulsory='" + studyMaterialCompulsory + '\'' +
                        ", pricingPlans=" + pricingPlans +
                        ", upSellModelList=" + upSellModelList +
                        ", installationModels=" + installationModels +
                        ", subscriptionFlag='" + subscriptionFlag + '\'' +
                        ", noOfInstallment='" + noOfInstallment + '\'' +
                        ", perInstallmentValidity='" + perInstallmentValidity + '\'' +
                        ", installmentPrice=" + installmentPrice +
                        ", showEmiPay=" + showEmiPay +
                        ", subscriptionPrice='" + subscriptionPrice + '\'' +
                        ", subscriptionTime='" + subscriptionTime + '\'' +
                        ", priceKicker='" + priceKicker + '\'' +
                        ", folderWiseCourse='" + folderWiseCourse + '\'' +
                        ", accessRequested='" + accessRequested + '\'' +
                        '}';
    }
}
