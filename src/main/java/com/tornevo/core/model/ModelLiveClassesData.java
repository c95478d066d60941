/*
 * Holds one live class entry's course, syllabus, timing, link, quiz and flag fields as Strings.
 * Only quizId and save_flag carry a Gson key; under Gson's default naming, the rest read keys
 * spelled exactly like the field. The three link getters pass values through StringUtils.sanitize,
 * while every setter stores its input unchanged.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so changing the fields alters the derived id and breaks
 * reading of older serialized copies.
 */
public class ModelLiveClassesData implements Serializable{

    private String concept;

    private String course_id;

    private String date_and_time;

    private String download_link;

    private String exam;

    private String file_link;    private String id;

    private String live_status;    private String material_type;

    private String pdf_link;

    /**
     * The Java name quizId maps to the quiz_id key, so renaming the field does not change the JSON
     * it reads.
     */
    @SerializedName(value = "quiz_id")
    private String quizId;

    @SerializedName(value = "save_flag")
    private String save_flag;    private String thumbnail;

    private String subject;

    /**
     * Capitalised field name, so under default Gson naming the key must be Title; getTitle and
     * setTitle are its only accessors.
     */
    private String Title;

    private String topic;

    public String getConcept() {
        return concept;
    }
    public String getCourse_id() {
        return course_id;
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    public String getDownload_link() {
        return StringUtils.sanitize(download_link);
    }

    public String getExam() {
        return exam;
    }

    public String getFile_link() {
        return StringUtils.sanitize(file_link);
    }

    public String getId() {
        return id;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getMaterial_type() {
        return material_type;
    }

    /**
     * Sanitizes on each read; the stored pdf_link stays raw.
     */
    public String getPdf_link() {
        return StringUtils.sanitize(pdf_link);
    }

    public String getQuizId() {
        return quizId;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getSubject() {
        return subject;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public String getTopic() {
        return topic;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setDate_and_time(String date_and_time) {
        this.date_and_time = date_and_time;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setFile_link(String file_link) {
        this.file_link = file_link;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public void setPdf_link(String pdf_link) {
        this.pdf_link = pdf_link;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setSave_flag(String save_flag) {
        this.save_flag = save_flag;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * The parameter is the lowercase title, so the plain assignment reaches the capitalised field
     * without needing this.
     */
    public void setTitle(String title) {
        Title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
