/*
 * Describes a group entry tied to a course: id, course id, group name, link, timestamp and status,
 * all kept as strings. Gson maps the snake_case keys, and the six-argument constructor lets code
 * build an entry directly. The Java field names reuse the snake_case keys, which gives getters
 * such as getCourse_id.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class TelegramModel {

    @SerializedName("id")
    private String id;
    @SerializedName("course_id")
    private String course_id;
    @SerializedName("group_name")
    private String group_name;
    @SerializedName("link")
    private String link;
    @SerializedName("datetime")
    private String datetime;
    /**
     * This status is a String, while the response wrappers here use an int status, so it must be
     * compared by string equality.
     */
    @SerializedName("status")
    private String status;

    /**
     * Assigns all six fields in parameter order with no null checks. Because every parameter is a
     * String, swapping two arguments still compiles and silently stores them in the wrong fields.
     */
    public TelegramModel(String id, String course_id, String group_name, String link, String datetime, String status) {
        this.id = id;
        this.course_id = course_id;
        this.group_name = group_name;
        this.link = link;
        this.datetime = datetime;
        this.status = status;
    }

    /**
     * Prints the values with their Java field names, each String quoted, so null shows as 'null'.
     */
    @Override
    public String toString() {
        return "TelegramModel{" +
                "id='" + id + '\'' +
                ", course_id='" + course_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", link='" + link + '\'' +
                ", datetime='" + datetime + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getStatus() {
        return status;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
