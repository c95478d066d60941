package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One recorded Zoom class; only its link, opened in an outside app, is used.
 */
public class ZoomRecordModel {
    @SerializedName("zoomlink")
    private String zoomlink;

    public String getZoomlink() {
        return zoomlink;
    }
}
