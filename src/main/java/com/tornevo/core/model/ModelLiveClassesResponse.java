package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/fetchallliveclasses: the list of all live classes.
 */
public class ModelLiveClassesResponse {

    @SerializedName("data")
    private List<ModelLiveClassesData> data;

    public List<ModelLiveClassesData> getData() {
        return data;
    }
}
