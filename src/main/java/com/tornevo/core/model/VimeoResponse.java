/*
 * Holds a video's name, its picture sizes and its downloadable renditions as read from a Vimeo
 * reply. The download list starts empty, so an absent key leaves an empty list, while pictures
 * stays null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VimeoResponse {
    @SerializedName("pictures")
    private VimeoPictures pictures;

    @SerializedName("name")
    private String name;

    @SerializedName("download")
    private List<VimeoDownload> download = new ArrayList<>();

    public List<VimeoDownload> getDownload() {
        return download;
    }

    public String getName() {
        return name;
    }

    public VimeoPictures getPictures() {
        return pictures;
    }

    public void setDownload(List<VimeoDownload> download) {
        this.download = download;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictures(VimeoPictures pictures) {
        this.pictures = pictures;
    }
}
