/*
 * Gson parses the reply by key, with status, message and the audio list read through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server reply with the list of audio lectures.
 */
public class AudioResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * The JSON key "data" maps to audioList. Renaming the field is harmless, but changing the
     * annotation string leaves the list null.
     */
    @SerializedName("data")
    private List<AudioModel> audioList;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AudioModel> getAudioList() {
        return audioList;
    }
}
