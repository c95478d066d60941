package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of get/fetchvideopermission: whether the user may keep watching a video, with the
 * viewing time left in data.
 */
public class VideoRestrictionResponseModel {

    @SerializedName("data")
    private VideoRestrictionModel data;

    public VideoRestrictionModel getData() {
        return data;
    }
}
