package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/zoomrecords: the recorded Zoom classes.
 */
public class ZoomRecordResponseModel {

    @SerializedName("data")
    private List<ZoomRecordModel> data;

    public List<ZoomRecordModel> getData() {
        return data;
    }
}
