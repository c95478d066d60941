/*
 * Holds one course's listing: names, description, dates, price, counts, thumbnail and demo links,
 * exam details and five numbered feature lines. Every value is a String behind a plain getter and
 * setter. No field carries a JSON name annotation, so any mapper that reads fields by name sees
 * the snake_case names exactly as declared. Nothing is checked or converted, and an unset field
 * stays null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the runtime derives one from the class shape.
 * Changing the fields breaks reading of copies serialized before.
 */
public class ModelAllCourseData implements Serializable {

    /**
     * Several lines declare two fields side by side. Each is still a separate private field with
     * its own getter and setter.
     */
    private String end_date;    private String course_name;

    /**
     * Counts such as test_count, pdf_count, video_count and seats are text. Callers must parse
     * them, and a non-numeric value fails only at that parse.
     */
    private String test_count;

    private String pdf_count;    private String course_demo_pdf;

    private String seats;

    private String course_thumbnail;    private String course_feature_5;

    private String exam_category;

    /**
     * price is also text, so arithmetic needs parsing first, and this class fixes no currency or
     * format.
     */
    private String price;    private String video_count;

    private String id;

    private String exam_name;    private String exam_logo;

    private String course_feature_3;    private String course_feature_4;

    /**
     * The five course_feature fields are separate slots rather than a list. Adding a sixth means a
     * new field, getter, setter and toString entry.
     */
    private String course_feature_1;

    private String course_description;    private String course_feature_2;

    /**
     * course_demo_video and course_demo_pdf are returned exactly as set, with no sanitize step.
     */
    private String course_demo_video;

    /**
     * start_date and end_date are plain strings, with no ordering check between them.
     */
    private String start_date;

    public String getCourse_demo_pdf() {
        return course_demo_pdf;
    }

    public String getCourse_demo_video() {
        return course_demo_video;
    }

    public String getCourse_description() {
        return course_description;
    }

    public String getCourse_feature_1() {
        return course_feature_1;
    }

    public String getCourse_feature_2() {
        return course_feature_2;
    }

    public String getCourse_feature_3() {
        return course_feature_3;
    }

    public String getCourse_feature_4() {
        return course_feature_4;
    }

    public String getCourse_feature_5() {
        return course_feature_5;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_name() {
        return exam_name;
    }

    /**
     * id is a String, so comparing courses needs equals, not ==.
     */
    public String getId() {
        return id;
    }

    public String getPdf_count() {
        return pdf_count;
    }

    public String getPrice() {
        return price;
    }

    public String getSeats() {
        return seats;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTest_count() {
        return test_count;
    }

    public String getVideo_count() {
        return video_count;
    }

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

    /**
     * Labels itself ClassPojo and lists every field in declaration order, printing null for unset
     * ones.
     */
    @Override
    public String toString() {
        return "ClassPojo [end_date = " + end_date + ", course_name = " + course_name + ", test_count = " + test_count + ", pdf_count = " + pdf_count + ", course_demo_pdf = " + course_demo_pdf + ", seats = " + seats + ", course_thumbnail = " + course_thumbnail + ", course_feature_5 = " + course_feature_5 + ", exam_category = " + exam_category + ", price = " + price + ", video_count = " + video_count + ", id = " + id + ", exam_name = " + exam_name + ", exam_logo = " + exam_logo + ", course_feature_3 = " + course_feature_3 + ", course_feature_4 = " + course_feature_4 + ", course_feature_1 = " + course_feature_1 + ", course_description = " + course_description + ", course_feature_2 = " + course_feature_2 + ", course_demo_video = " + course_demo_video + ", start_date = " + start_date + "]";
    }
}
