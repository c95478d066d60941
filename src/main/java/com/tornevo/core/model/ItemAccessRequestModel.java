package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a request for access to one item, such as a course (item type 1).
 */
public class ItemAccessRequestModel {

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("item_id")
    private String itemId;

    public ItemAccessRequestModel(String itemType, String itemId) {
        this.itemType = itemType;
        this.itemId = itemId;
    }
}
