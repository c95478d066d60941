package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/quicklinks: one page of quick links.
 */
public class QuickLinkResponseModel {

    @SerializedName("data")
    private List<QuickLinkDataModel> data;

    public List<QuickLinkDataModel> getData() {
        return data;
    }
}
