package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the instant-doubts search is asked for: the URL of the uploaded question image.
 */
public class InstantDoubtsRequestBody {

    @SerializedName("image_url")
    private String imageUrl;

    public InstantDoubtsRequestBody(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
