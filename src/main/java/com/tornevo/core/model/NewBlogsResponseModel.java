package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/newblogs: the list of blog posts.
 */
public class NewBlogsResponseModel {

    @SerializedName("data")
    private List<NewBlogsDataModel> data;

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
