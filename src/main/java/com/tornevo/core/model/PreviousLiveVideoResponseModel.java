package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/previouslivevideolist: recordings of earlier live classes of a course.
 */
public class PreviousLiveVideoResponseModel {

    @SerializedName("data")
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
