package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The video answer to one question from the doubt-solving service. Serializable because it
 * travels to the answer screen as the "answer" intent extra.
 */
public class InstantDoubtsAnswerModel implements Serializable {

    @SerializedName("video_url_prefix")
    private String videoUrlPrefix;

    @SerializedName("answer_video")
    private String answerVideo;

    @SerializedName("ocr_text")
    private String ocrText;

    @SerializedName("chapter")
    private String chapter;

    @SerializedName("subject")
    private String subject;

    @SerializedName("view_id")
    private String viewId;

    public String getVideoUrlPrefix() {
        return videoUrlPrefix;
    }

    public String getAnswerVideo() {
        return answerVideo;
    }

    public String getOcrText() {
        return ocrText;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSubject() {
        return subject;
    }

    public String getViewId() {
        return viewId;
    }
}
