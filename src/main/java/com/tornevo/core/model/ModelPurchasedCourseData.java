/*
 * Holds one purchased-course record as twenty-two plain string fields, each with a getter and a
 * setter, plus a toString that dumps every field. No field is parsed, validated or defaulted:
 * dates, counts, price and seats stay as text exactly as set, and any field never set stays null.
 * The class has no @SerializedName annotations, so a mapper that binds by field name, as Gson does
 * when none is given, uses the snake_case names declared below. Renaming a field changes the key
 * it binds to.
 */
package com.tornevo.core.model;

/**
 * The class is mutable and has only the implicit no-argument constructor, so an instance starts
 * with every field null and is filled through the setters or by reflection.
 */
public class ModelPurchasedCourseData {
    private String course_demo_pdf;
    private String course_demo_video;
    private String course_description;
    /**
     * The five feature fields are fixed numbered slots, not a list. A record with fewer features
     * leaves the higher slots null, and a sixth feature would need a new field, getter, setter and
     * toString entry.
     */
    private String course_feature_1;
    private String course_feature_2;
    private String course_feature_3;
    private String course_feature_4;
    private String course_feature_5;
    private String course_name;
    private String course_thumbnail;
    /**
     * Start and end dates are raw strings and no format is enforced here, so comparing or sorting
     * them needs parsing by the caller.
     */
    private String end_date;
    private String exam_category;
    private String exam_logo;
    private String exam_name;
    private String folder_wise_course;
    private String id;
    /**
     * pdf_count, test_count and video_count are text, not numbers, so arithmetic needs parsing
     * first. For example, Integer.parseInt(null) throws NumberFormatException, so a caller must
     * handle unset or non-numeric values.
     */
    private String pdf_count;
    /**
     * price and seats are likewise strings, so no rounding, range or negative check happens on
     * this side.
     */
    private String price;
    private String seats;
    private String start_date;
    private String test_count;
    private String video_count;

    /**
     * Every getter returns the stored reference directly, and returns null when the field was
     * never set. Nothing is mapped to an empty string, as some getters in this package do.
     */
    public String getCourse_demo_pdf() {
        return this.course_demo_pdf;
    }

    public String getCourse_demo_video() {
        return this.course_demo_video;
    }

    public String getCourse_description() {
        return this.course_description;
    }

    public String getCourse_feature_1() {
        return this.course_feature_1;
    }

    public String getCourse_feature_2() {
        return this.course_feature_2;
    }

    public String getCourse_feature_3() {
        return this.course_feature_3;
    }

    public String getCourse_feature_4() {
        return this.course_feature_4;
    }

    public String getCourse_feature_5() {
        return this.course_feature_5;
    }

    public String getCourse_name() {
        return this.course_name;
    }

    public String getCourse_thumbnail() {
        return this.course_thumbnail;
    }

    public String getEnd_date() {
        return this.end_date;
    }

    public String getExam_category() {
        return this.exam_category;
    }

    public String getExam_logo() {
        return this.exam_logo;
    }

    public String getExam_name() {
        return this.exam_name;
    }

    public String getFolder_wise_course() {
        return this.folder_wise_course;
    }

    public String getId() {
        return this.id;
    }

    public String getPdf_count() {
        return this.pdf_count;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSeats() {
        return this.seats;
    }

    public String getStart_date() {
        return this.start_date;
    }

    public String getTest_count() {
        return this.test_count;
    }

    public String getVideo_count() {
        return this.video_count;
    }

    /**
     * Setters assign without checks, so null, empty or malformed strings are accepted and later
     * come back unchanged through the getters and toString.
     */
    public void setCourse_demo_pdf(String course_demo_pdf) {
        this.course_demo_pdf = course_demo_pdf;
    }

    public void setCourse_demo_video(String course_demo_video) {
        this.course_demo_video = course_demo_video;
    }

    public void setCourse_description(String course_description) {
        this.course_description = course_description;
    }

    public void setCourse_feature_1(String course_feature_1) {
        this.course_feature_1 = course_feature_1;
    }

    public void setCourse_feature_2(String course_feature_2) {
        this.course_feature_2 = course_feature_2;
    }

    public void setCourse_feature_3(String course_feature_3) {
        this.course_feature_3 = course_feature_3;
    }

    public void setCourse_feature_4(String course_feature_4) {
        this.course_feature_4 = course_feature_4;
    }

    public void setCourse_feature_5(String course_feature_5) {
        this.course_feature_5 = course_feature_5;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setExam_category(String exam_category) {
        this.exam_category = exam_category;
    }

    public void setExam_logo(String exam_logo) {
        this.exam_logo = exam_logo;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public void setFolder_wise_course(String folder_wise_course) {
        this.folder_wise_course = folder_wise_course;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdf_count(String pdf_count) {
        this.pdf_count = pdf_count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTest_count(String test_count) {
        this.test_count = test_count;
    }

    public void setVideo_count(String video_count) {
        this.video_count = video_count;
    }

    @Override
    public String toString() {
        // Builds a debug string field by field in a fixed order that does not follow the
        // declaration order. StringBuilder.append writes a null String as the text null, so unset
        // fields never make this throw.
        StringBuilder sb = new StringBuilder("ModelPurchasedCourseData{end_date='");
        sb.append(this.end_date);
        sb.append('\'');
        sb.append(", course_name='");
        sb.append(this.course_name);
        sb.append('\'');
        sb.append(", test_count='");
        sb.append(this.test_count);
        sb.append('\'');
        sb.append(", pdf_count='");
        sb.append(this.pdf_count);
        sb.append('\'');
        sb.append(", course_demo_pdf='");
        sb.append(this.course_demo_pdf);
        sb.append('\'');
        sb.append(", seats='");
        sb.append(this.seats);
        sb.append('\'');
        sb.append(", course_thumbnail='");
        sb.append(this.course_thumbnail);
        sb.append('\'');
        sb.append(", course_feature_5='");
        sb.append(this.course_feature_5);
        sb.append('\'');
        sb.append(", exam_category='");
        sb.append(this.exam_category);
        sb.append('\'');
        sb.append(", price='");
        sb.append(this.price);
        sb.append('\'');
        sb.append(", video_count='");
        sb.append(this.video_count);
        sb.append('\'');
        sb.append(", id='");
        sb.append(this.id);
        sb.append('\'');
        sb.append(", exam_name='");
        sb.append(this.exam_name);
        sb.append('\'');
        sb.append(", exam_logo='");
        sb.append(this.exam_logo);
        sb.append('\'');
        sb.append(", course_feature_3='");
        sb.append(this.course_feature_3);
        sb.append('\'');
        sb.append(", course_feature_4='");
        sb.append(this.course_feature_4);
        sb.append('\'');
        sb.append(", course_feature_1='");
        sb.append(this.course_feature_1);
        sb.append('\'');
        sb.append(", course_description='");
        sb.append(this.course_description);
        sb.append('\'');
        sb.append(", course_feature_2='");
        sb.append(this.course_feature_2);
        sb.append('\'');
        sb.append(", course_demo_video='");
        sb.append(this.course_demo_video);
        sb.append('\'');
        sb.append(", start_date='");
        sb.append(this.start_date);
        sb.append('\'');
        sb.append(", folder_wise_course='");
        sb.append(this.folder_wise_course);
        sb.append('\'');
        // The brace closes the single-line form, e.g. ModelPurchasedCourseData{end_date='null',
        // course_name='null', ...} for a fresh instance.
        sb.append('}');
        return sb.toString();
    }
}
