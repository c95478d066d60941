/*
 * Describes one course as a JSON-mapped, mutable value with an id, a name, a logo link and a
 * price. It implements Serializable, so whole instances can be written with Java serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * fields changes it, and instances written before the change no longer deserialize.
 */
public class SpecialCourseModel implements Serializable {

    @SerializedName("course_id")
    private String courseID;
    @SerializedName("course_name")
    private String courseName;
    /**
     * The JSON key is "small_course_logo", while the getter and setter use the shorter courseLogo
     * name.
     */
    @SerializedName("small_course_logo")
    private String courseLogo;
    /**
     * Kept as text, exactly as the JSON delivers it; no numeric parsing or format check happens
     * here.
     */
    @SerializedName("price")
    private String price;

    public SpecialCourseModel(String courseID, String courseName, String courseLogo, String price) {
        this.courseID = courseID;
        this.courseName = courseName;
        this.courseLogo = courseLogo;
        this.price = price;
    }

    @Override
    public String toString() {
        return "SpecialCourseModel{" +
                "courseID='" + courseID + '\'' +
                ", courseName='" + courseName + '\'' +
                ", courseLogo='" + courseLogo + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    public String getCourseID() {
        return courseID;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseLogo() {
        return courseLogo;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public void setCourseLogo(String courseLogo) {
        this.courseLogo = courseLogo;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
