package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of post/searchstore: the store products matching a search.
 */
public class StoreSearchResponseModel {

    @SerializedName(value = "data", alternate = {"products"})
    private List<ProductDataItem> productRecords;

    public List<ProductDataItem> getProductRecords() {
        return productRecords;
    }
}
