/*
 * Holds one free class or study item decoded by Gson, with each field bound to a JSON key through
 * @SerializedName. All values are kept as strings, including the status and flag fields. Callers
 * can also build it through the constructor and change it through setters. The three link getters
 * pass the stored value through StringUtils.resolveLink on every call, while the setters and
 * toString work with the raw stored value.
 */
package com.tornevo.core.model;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
public class FreeClassModel {
    @SerializedName("id")
    private String id;

    /**
     * The JSON key is "Title" with a capital T, so a payload that sends "title" leaves this field
     * null.
     */
    @SerializedName("Title")
    private String title;

    @SerializedName("material_type")
    private String material_type;

    @SerializedName("file_link")
    private String file_link;

    @SerializedName("topic")
    private String topic;

    @SerializedName("concept")
    private String concept;

    @SerializedName("live_status")
    private String live_status;

    @SerializedName("exam_id")
    private String exam_id;

    @SerializedName("subject")
    private String subject;

    @SerializedName("date_and_time")
    private String date_and_time;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("save_flag")
    private String save_flag;

    @SerializedName("download_link")
    private String download_link;

    /**
     * Bound to the key "ypdf_link", not "pdf_link", so the JSON name and the field name differ.
     */
    @SerializedName("ypdf_link")
    private String pdf_link;

    /**
     * The constructor never sets this field, so it stays null unless Gson fills it or
     * setIsPremiere is called.
     */
    @SerializedName("is_premiere")
    private String isPremiere;

    /**
     * Parameters run in a different order from the field declarations: thumbnail follows
     * file_link, and live_status comes before exam_id. Positional callers must match this list.
     * isPremiere is not a parameter.
     */
    public FreeClassModel(String id, String title, String material_type,
                          String file_link, String thumbnail, String live_status,
                          String exam_id, String subject, String topic, String concept,
                          String date_and_time, String download_link, String pdf_link,
                          String save_flag) {
        this.id = id;
        this.title = title;
        this.material_type = material_type;
        this.file_link = file_link;
        this.thumbnail = thumbnail;
        this.live_status = live_status;
        this.exam_id = exam_id;
        this.subject = subject;
        this.topic = topic;
        this.concept = concept;
        this.date_and_time = date_and_time;
        this.download_link = download_link;
        this.pdf_link = pdf_link;
        this.save_flag = save_flag;
    }

    /**
     * Prints the raw stored links, so file_link, download_link and pdf_link here can differ from
     * what their getters return after resolveLink.
     */
    @Override
    public String toString() {
        return "FreeClassModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", material_type='" + material_type + '\'' +
                ", file_link='" + file_link + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", live_status='" + live_status + '\'' +
                ", exam_id='" + exam_id + '\'' +
                ", subject='" + subject + '\'' +
                ", topic='" + topic + '\'' +
                ", concept='" + concept + '\'' +
                ", date_and_time='" + date_and_time + '\'' +
                ", download_link='" + download_link + '\'' +
                ", pdf_link='" + pdf_link + '\'' +
                ", save_flag='" + save_flag + '\'' +
                ", isPremiere='" + isPremiere + '\'' +
                '}';
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    public void setDate_and_time(String date_and_time) {
        this.date_and_time = date_and_time;
    }

    /**
     * Resolves on each call rather than once. The stored value stays raw, and setDownload_link
     * replaces the input to resolveLink, not its result.
     */
    public String getDownload_link() {
        return StringUtils.resolveLink(this.download_link);
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    /**
     * Same resolution as getDownload_link, applied to the raw file_link value.
     */
    public String getFile_link() {
        return StringUtils.resolveLink(this.file_link);
    }

    public void setFile_link(String file_link) {
        this.file_link = file_link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public void setIsPremiere(String isPremiere) {
        this.isPremiere = isPremiere;
    }

    public String getLive_status() {
        return live_status;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    /**
     * Same resolution as the other link getters, applied to the raw value that came from the
     * "ypdf_link" key.
     */
    public String getPdf_link() {
        return StringUtils.resolveLink(pdf_link);
    }

    public void setPdf_link(String pdf_link) {
        this.pdf_link = pdf_link;
    }

    /**
     * Returns the flag as sent, with no conversion to boolean, so callers compare the string
     * themselves.
     */
    public String getSave_flag() {
        return save_flag;
    }

    public void setSave_flag(String save_flag) {
        this.save_flag = save_flag;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
