package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/shorts: one page of short videos.
 */
public class ShortsResponseModel {

    @SerializedName("data")
    private List<ShortsDataModel> data;

    public List<ShortsDataModel> getData() {
        return data;
    }
}
