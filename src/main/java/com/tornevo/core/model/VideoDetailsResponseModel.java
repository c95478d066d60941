package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of get/fetchVideoDetailsById: the recorded video looked up by course and video id.
 */
public class VideoDetailsResponseModel {

    @SerializedName("data")
    private AllRecordModel recordeModel;

    public AllRecordModel getRecordeModel() {
        return recordeModel;
    }
}
