/*
 * Wraps the list of thumbnail sizes, which starts as an empty ArrayList, so an absent sizes key
 * yields an empty list rather than null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VimeoPictures {
    @SerializedName("sizes")
    private List<VimeoPictureSize> sizes = new ArrayList<>();

    public List<VimeoPictureSize> getSizes() {
        return sizes;
    }

    public void setSizes(List<VimeoPictureSize> sizes) {
        this.sizes = sizes;
    }
}
