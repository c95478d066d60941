/*
 * Holds one record read by Gson, with a single all-argument constructor and mostly read-only
 * access: only chatStatus, pdfLink2, recordingSchedule and save_flag have setters. The
 * AllRecordModel constructor that takes this type copies its chatStatus, recordingSchedule, id and
 * title. The download link, file link and first PDF link getters pass their values through
 * StringUtils.clean, while every other getter returns the stored value.
 */
package com.tornevo.core.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;
public class AllRecordYoutubeClassModel {

    @SerializedName("id") private String id;
    @SerializedName("Title") private String Title;
    @SerializedName("material_type") private String material_type;
    @SerializedName("file_link") private String file_link;
    @SerializedName("thumbnail") private String thumbnail;
    @SerializedName("live_status") private String live_status;
    @SerializedName("exam_id") private String exam_id;
    @SerializedName("subject") private String subject;
    @SerializedName("topic") private String topic;
    @SerializedName("concept") private String concept;
    @SerializedName("date_and_time") private String date_and_time;
    @SerializedName("download_link") private String download_link;
    /**
     * These two fields bind the JSON keys ypdf_link and ypdf_link2, not the pdf_link and pdf_link2
     * keys that AllRecordModel reads, so the same payload fills the PDF fields of one model and
     * not the other.
     */
    @SerializedName("ypdf_link") private String pdf_link;
    @SerializedName("ypdf_link2") private String pdfLink2;
    @SerializedName("save_flag") private String save_flag;
    @SerializedName("recording_schedule") private String recordingSchedule;
    @SerializedName("chat_status") private String chatStatus;

    /**
     * Takes seventeen Strings in field order; because they all share one type, a swapped argument
     * compiles without complaint. Gson does not call this constructor when reading JSON; it sets
     * the fields directly.
     */
    public AllRecordYoutubeClassModel(String id, String Title, String material_type, String file_link, String thumbnail, String live_status, String exam_id,
                                      String subject, String topic, String concept, String date_and_time, String download_link, String pdf_link, String pdfLink2, String save_flag,
                                      String recordingSchedule, String chatStatus) {
        this.id = id;
        this.Title = Title;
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
        this.pdfLink2 = pdfLink2;
        this.save_flag = save_flag;
        this.recordingSchedule = recordingSchedule;
        this.chatStatus = chatStatus;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getConcept() {
        return concept;
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    public String getDownload_link() {
        // Unlike AllRecordModel, there is no AppUtils.isEmpty check first, so what a null or empty
        // link yields depends only on StringUtils.clean; getFile_link and getPdf_link behave the
        // same way.
        return StringUtils.clean(download_link);
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getFile_link() {
        return StringUtils.clean(file_link);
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

    public String getPdfLink2() {
        // Returns the stored value without the StringUtils.clean step that getPdf_link applies.
        return pdfLink2;
    }

    public String getPdf_link() {
        return StringUtils.clean(pdf_link);
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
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

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setPdfLink2(String pdfLink2) {
        this.pdfLink2 = pdfLink2;
    }

    public void setRecordingSchedule(String recordingSchedule) {
        this.recordingSchedule = recordingSchedule;
    }

    public void setSave_flag(String save_flag) {
        this.save_flag = save_flag;
    }

    @Override
    public String toString() {
        // Prints the raw stored links, not the cleaned forms their getters return.
        return "AllRecordYoutubeClassModel{" +
                "id='" + id + '\'' +
                ", Title='" + Title + '\'' +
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
                ", pdfLink2='" + pdfLink2 + '\'' +
                ", save_flag='" + save_flag + '\'' +
                ", recordingSchedule='" + recordingSchedule + '\'' +
                ", chatStatus='" + chatStatus + '\'' +
                '}';
    }
}
