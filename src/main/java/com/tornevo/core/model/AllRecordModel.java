/*
 * Carries one record decoded by Gson from JSON, with each field bound to a JSON key through
 * @SerializedName, and implements Serializable so the object can go through Java serialization.
 * Most getters return the stored value as is. The link, id, key and video getters first check
 * AppUtils.isEmpty and return "" for an empty value, otherwise returning the StringUtils.clean
 * result, so callers get the processed form while toString prints the raw fields. Setters store
 * values unchanged, and four partial constructors fill only the few fields a caller has in hand,
 * leaving the rest null, 0, false, or "" for is_played.
 */
package com.tornevo.core.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

import utils.AppUtils;

/**
 * Has a public no-argument constructor, so Gson builds instances through it and the is_played
 * initializer runs before the JSON values are applied.
 */
public class AllRecordModel implements Serializable {

    /**
     * Most fields are Strings, even those named as flags, counts, times or positions, so callers
     * compare or parse text; a JSON key that is absent leaves its field null.
     */
    @SerializedName("chat_status") private String chatStatus;
    @SerializedName("subject") private String subject;
    @SerializedName("concept") private String concept;
    @SerializedName("pdf_link") private String pdfLink;
    @SerializedName("pdf_link2") private String pdfLink2;
    @SerializedName("section") private String section;
    @SerializedName("open_outside_flag") private String openOutsideFlag;
    @SerializedName("quiz_title_id") private String quizTitleId;
    @SerializedName("material_type") private String materialType;
    @SerializedName("app_status") private String appStatus;
    @SerializedName("recording_schedule") private String recordingSchedule;
    /**
     * The only int field; an absent key leaves it 0, which cannot be told apart from an explicit 0
     * in the payload.
     */
    @SerializedName("ytFlag") private int ytFlag;
    @SerializedName("file_link") private String fileLink;
    /**
     * Both getSpecialCourse and getSpecialCourseModel read this field, and both matching setters
     * write it, so either pair works on the same value.
     */
    @SerializedName("special_course") private SpecialCourseModel specialCourse;

    @SerializedName("id") private String id;
    @SerializedName("parent_id") private String parentId;
    @SerializedName("save_flag") private String saveFlag;
    @SerializedName("live_status") private String liveStatus;
    @SerializedName("course_id") private String courseId;
    @SerializedName("thumbnail") private String thumbnail;
    /**
     * The JSON key is the capitalised "Title"; Gson matches names case-sensitively, so a
     * lower-case "title" in the payload would not bind here.
     */
    @SerializedName("Title") private String title;
    @SerializedName("exam") private String exam;
    @SerializedName("download_link2") private String downloadLink2;
    @SerializedName("download_link") private String downloadLink;
    @SerializedName("date_and_time") private String dateAndTime;
    @SerializedName("topic") private String topic;
    @SerializedName("free_flag") private String freeFlag;
    @SerializedName("video_id") private String videoId;
    @SerializedName("media_id") private String mediaId;
    @SerializedName("embed_url") private String embedUrl;
    @SerializedName("secondary_url") private String secondaryUrl;
    @SerializedName("current_url") private String currentUrl;
    @SerializedName("image_url") private String imageUrl;
    /**
     * A primitive boolean, so an absent key reads as false.
     */
    @SerializedName("show_qualities") private boolean showQualities;

    /**
     * Each list getter returns the field itself, with no copy and no null check, and the setters
     * store the caller's list; an absent key leaves the list null, so callers must check before
     * iterating.
     */
    @SerializedName("download_links") private List<QualityModel> download_links;

    @SerializedName("encrypted_links") private List<EncryptedRecordModel> encryptedLinks;

    @SerializedName("livestream_links") private List<LiveStreamModel> liveStreamLinks;

    @SerializedName("is_premiere") private String isPremiere;
    @SerializedName("recording_type") private String recordingType;
    @SerializedName("video_key") private String videoKey;
    @SerializedName("videos_count") private String videosCount;
    @SerializedName("free_content_count") private String freeContentCount;
    @SerializedName("files_count") private String filesCount;
    @SerializedName("tests_count") private String testsCount;
    @SerializedName("max_time_allowed") private String maxTimeAllowed;
    @SerializedName("duration") private String duration;
    @SerializedName("current_position") private String currentPosition;
    @SerializedName("is_pdf_encrypted") private String isPdfEncrypted;
    /**
     * The two key getters pass these values through StringUtils.clean, while toString prints them
     * exactly as stored.
     */
    @SerializedName("pdf_encryption_key") private String pdfEncryptionKey;
    @SerializedName("is_pdf2_encrypted") private String isPdf2Encrypted;
    @SerializedName("pdf2_encryption_key") private String pdf2EncryptionKey;
    /**
     * The only field with an initializer: it stays "" when built by any constructor here or when
     * the JSON lacks the is_played key, and changes only when a value, null included, is supplied.
     */
    @SerializedName("is_played") private String is_played = "";

    public AllRecordModel() {
    }

    /**
     * A plain media link to play (a doubt's audio): only currentUrl and title are set.
     */
    public AllRecordModel(String currentUrl, String title) {
        // The id is left null, so any code keyed on getId sees null for a record built this way.
        this.currentUrl = currentUrl;
        this.title = title;
    }

    /**
     * The argument order is (id, title, url), unlike the (url, title) constructor above; all are
     * Strings, so swapping them compiles and silently stores the wrong values.
     */
    public AllRecordModel(String id, String title, String currentUrl) {
        this.id = id;
        this.title = title;
        this.currentUrl = currentUrl;
    }

    /**
     * Copies only chatStatus, recordingSchedule, id and title from data; its links, thumbnail,
     * subject and other fields are dropped, and the caller supplies the URL, quiz title id and
     * image instead. A null data throws NullPointerException at the first getter call.
     */
    public AllRecordModel(AllRecordYoutubeClassModel data, String currentUrl, String quizTitleId, String imageUrl) {
        this.chatStatus = data.getChatStatus();
        this.recordingSchedule = data.getRecordingSchedule();
        this.id = data.getId();
        this.title = data.getTitle();
        this.quizTitleId = quizTitleId;
        this.imageUrl = imageUrl;
        this.currentUrl = currentUrl;
    }

    /**
     * All eight parameters are Strings, so the order at the call site (chatStatus, quizTitleId,
     * recordingSchedule, id, title, secondaryUrl, currentUrl, imageUrl) is the only guard against
     * mixing them up.
     */
    public AllRecordModel(String chatStatus, String quizTitleId, String recordingSchedule, String id, String title, String secondaryUrl,
                          String currentUrl, String imageUrl) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.recordingSchedule = recordingSchedule;
        this.id = id;
        this.title = title;
        this.secondaryUrl = secondaryUrl;
        this.currentUrl = currentUrl;
        this.imageUrl = imageUrl;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getConcept() {
        return concept;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDownloadLink() {
        // Returns "" instead of null when AppUtils.isEmpty reports the stored value empty,
        // otherwise the StringUtils.clean result. getDownloadLink2, getFileLink, getMediaId,
        // getPdfLink, getPdfLink2, both PDF key getters, getVideoId and getVideoKey follow the
        // same pattern.
        return AppUtils.isEmpty(downloadLink) ? "" : StringUtils.clean(downloadLink);
    }

    public String getDownloadLink2() {
        return AppUtils.isEmpty(downloadLink2) ? "" : StringUtils.clean(downloadLink2);
    }

    public String getDuration() {
        return duration;
    }

    public String getEmbedUrl() {
        return AppUtils.isEmpty(embedUrl) ? "" : embedUrl.startsWith("https://") ? embedUrl : StringUtils.clean(embedUrl);
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public List<EncryptedRecordModel> getEncryptedLinks() {
        return encryptedLinks;
    }

    public String getExam() {
        return exam;
    }

    public String getFileLink() {
        return AppUtils.isEmpty(fileLink) ? "" : StringUtils.clean(fileLink);
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getIs_played() {
        return is_played;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getMediaId() {
        return AppUtils.isEmpty(mediaId) ? "" : StringUtils.clean(mediaId);
    }

    public String getOpenOutsideFlag() {
        return openOutsideFlag;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPdf2EncryptionKey() {
        return AppUtils.isEmpty(pdf2EncryptionKey) ? "" : StringUtils.clean(pdf2EncryptionKey);
    }

    public String getPdfEncryptionKey() {
        return AppUtils.isEmpty(pdfEncryptionKey) ? "" : StringUtils.clean(pdfEncryptionKey);
    }

    public String getPdfLink() {
        return AppUtils.isEmpty(pdfLink) ? "" : StringUtils.clean(pdfLink);
    }

    public String getPdfLink2() {
        return AppUtils.isEmpty(pdfLink2) ? "" : StringUtils.clean(pdfLink2);
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public String getSection() {
        return section;
    }

    public SpecialCourseModel getSpecialCourse() {
        return specialCourse;
    }

    public SpecialCourseModel getSpecialCourseModel() {
        // Alias of getSpecialCourse; both return the same field.
        return specialCourse;
    }

    public String getSubject() {
        return subject;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideoId() {
        return AppUtils.isEmpty(videoId) ? "" : StringUtils.clean(videoId);
    }

    public String getVideoKey() {
        return AppUtils.isEmpty(videoKey) ? "" : StringUtils.clean(videoKey);
    }

    public String getVideoKeySecured() {
        // Returns the stored videoKey without the empty check or StringUtils.clean that
        // getVideoKey applies, so it can return null and the two getters can return different
        // strings.
        return videoKey;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public boolean isShowQualities() {
        return showQualities;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setDownloadLink(String downloadLink) {
        // Stores the value as given; processing happens only when getDownloadLink reads it, so a
        // set followed by a get can return a different string, and the same holds for every setter
        // whose getter cleans.
        this.downloadLink = downloadLink;
    }

    public void setDownloadLink2(String downloadLink2) {
        this.downloadLink2 = downloadLink2;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public void setDownload_links(List<QualityModel> download_links) {
        this.download_links = download_links;
    }

    public void setEncryptedLinks(List<EncryptedRecordModel> encryptedLinks) {
        this.encryptedLinks = encryptedLinks;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setFileLink(String fileLink) {
        this.fileLink = fileLink;
    }

    public void setFilesCount(String filesCount) {
        this.filesCount = filesCount;
    }

    public void setFreeContentCount(String freeContentCount) {
        this.freeContentCount = freeContentCount;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsPdf2Encrypted(String isPdf2Encrypted) {
        this.isPdf2Encrypted = isPdf2Encrypted;
    }

    public void setIsPdfEncrypted(String isPdfEncrypted) {
        this.isPdfEncrypted = isPdfEncrypted;
    }

    public void setIsPremiere(String isPremiere) {
        this.isPremiere = isPremiere;
    }

    public void setIs_played(String is_played) {
        this.is_played = is_played;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveStreamLinks(List<LiveStreamModel> liveStreamLinks) {
        this.liveStreamLinks = liveStreamLinks;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setMaxTimeAllowed(String maxTimeAllowed) {
        this.maxTimeAllowed = maxTimeAllowed;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setOpenOutsideFlag(String openOutsideFlag) {
        this.openOutsideFlag = openOutsideFlag;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPdf2EncryptionKey(String pdf2EncryptionKey) {
        this.pdf2EncryptionKey = pdf2EncryptionKey;
    }

    public void setPdfEncryptionKey(String pdfEncryptionKey) {
        this.pdfEncryptionKey = pdfEncryptionKey;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setPdfLink2(String pdfLink2) {
        this.pdfLink2 = pdfLink2;
    }

    public void setQuizTitleId(String quizTitleId) {
        this.quizTitleId = quizTitleId;
    }

    public void setRecordingSchedule(String recordingSchedule) {
        this.recordingSchedule = recordingSchedule;
    }

    public void setRecordingType(String recordingType) {
        this.recordingType = recordingType;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public void setSpecialCourse(SpecialCourseModel specialCourse) {
        this.specialCourse = specialCourse;
    }

    public void setSpecialCourseModel(SpecialCourseModel specialCourse) {
        // Writes the same field as setSpecialCourse.
        this.specialCourse = specialCourse;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTestsCount(String testsCount) {
        this.testsCount = testsCount;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public void setVideosCount(String videosCount) {
        this.videosCount = videosCount;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    @Override
    public String toString() {
        // Prints the raw stored values, not the cleaned forms the getters return, and leaves out
        // liveStreamLinks, isPremiere, freeContentCount and is_played.
        return "AllRecordModel{" +
                "chatStatus='" + chatStatus + '\'' +
                ", subject='" + subject + '\'' +
                ", concept='" + concept + '\'' +
                ", pdfLink='" + pdfLink + '\'' +
                ", pdfLink2='" + pdfLink2 + '\'' +
                ", section='" + section + '\'' +
                ", openOutsideFlag='" + openOutsideFlag + '\'' +
                ", quizTitleId='" + quizTitleId + '\'' +
                ", materialType='" + materialType + '\'' +
                ", appStatus='" + appStatus + '\'' +
                ", recordingSchedule='" + recordingSchedule + '\'' +
                ", ytFlag=" + ytFlag +
                ", fileLink='" + fileLink + '\'' +
                ", specialCourse=" + specialCourse +
                ", id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", saveFlag='" + saveFlag + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", courseId='" + courseId + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", title='" + title + '\'' +
                ", exam='" + exam + '\'' +
                ", downloadLink2='" + downloadLink2 + '\'' +
                ", downloadLink='" + downloadLink + '\'' +
                ", dateAndTime='" + dateAndTime + '\'' +
                ", topic='" + topic + '\'' +
                ", freeFlag='" + freeFlag + '\'' +
                ", videoId='" + videoId + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", embedUrl='" + embedUrl + '\'' +
                ", secondaryUrl='" + secondaryUrl + '\'' +
                ", currentUrl='" + currentUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", showQualities=" + showQualities +
                ", download_links=" + download_links +
                ", encryptedLinks=" + encryptedLinks +
                ", recordingType='" + recordingType + '\'' +
                ", videoKey='" + videoKey + '\'' +
                ", videosCount='" + videosCount + '\'' +
                ", filesCount='" + filesCount + '\'' +
                ", testsCount='" + testsCount + '\'' +
                ", maxTimeAllowed='" + maxTimeAllowed + '\'' +
                ", duration='" + duration + '\'' +
                ", currentPosition='" + currentPosition + '\'' +
                ", isPdfEncrypted='" + isPdfEncrypted + '\'' +
                ", pdfEncryptionKey='" + pdfEncryptionKey + '\'' +
                ", isPdf2Encrypted='" + isPdf2Encrypted + '\'' +
                ", pdf2EncryptionKey='" + pdf2EncryptionKey + '\'' +
                '}';
    }

}
