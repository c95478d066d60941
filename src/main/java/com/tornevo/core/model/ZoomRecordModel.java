package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One recorded Zoom class: its title and its link, opened in an outside app.
 */
public class ZoomRecordModel {
    @SerializedName("title")
    private String title;

    @SerializedName("zoomlink")
    private String zoomlink;

    public String getTitle() {
        return title;
    }

    public String getZoomlink() {
        return zoomlink;
    }
}
