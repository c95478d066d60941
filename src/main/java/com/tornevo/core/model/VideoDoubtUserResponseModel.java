package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/uservideodoubts: the video doubts the user has asked.
 */
public class VideoDoubtUserResponseModel {

    @SerializedName("data")
    private List<VideoDoubtUserDataModel> data;

    public List<VideoDoubtUserDataModel> getData() {
        return data;
    }
}
