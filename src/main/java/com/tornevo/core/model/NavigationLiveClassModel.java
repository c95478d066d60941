package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/navigationliveclasses and get/danceliveclasses: one page of live classes.
 */
public class NavigationLiveClassModel {

    @SerializedName("data")
    private List<NavigationLiveClassDataModel> data;

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
