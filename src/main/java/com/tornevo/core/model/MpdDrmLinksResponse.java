package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Response of get/get_mpd_drm_links: the MPD links of a video, one per quality, played when DRM
 * playback fails.
 */
public class MpdDrmLinksResponse {

    @SerializedName(value = "data", alternate = {"links"})
    private ArrayList<QualityModel> links;

    public ArrayList<QualityModel> getLinks() {
        return links;
    }
}
