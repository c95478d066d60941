package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Groups a titled section with its list of ModelLiveClassesData entries. It is decoded from
 * "section_title" and "video_list" or built in code.
 */
public class LiveClassSectionModel {
    @SerializedName("section_title")
    private String sectionTitle;
    @SerializedName("video_list")
    private ArrayList<ModelLiveClassesData> videoList;

    public LiveClassSectionModel(String sectionTitle, ArrayList<ModelLiveClassesData> videoList) {
        this.sectionTitle = sectionTitle;
        // Keeps the caller's list itself, not a copy, so later changes to that list show up here.
        // getVideoList and setVideoList share the list the same way.
        this.videoList = videoList;
    }

    @Override
    public String toString() {
        return "LiveClassSectionModel{" +
                "sectionTitle='" + sectionTitle + '\'' +
                ", videoList=" + videoList +
                '}';
    }

    /**
     * Leaves videoList null, so callers must check it before iterating.
     */
    public LiveClassSectionModel() {
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public ArrayList<ModelLiveClassesData> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<ModelLiveClassesData> videoList) {
        this.videoList = videoList;
    }
}
