/*
 * Gson fills data from the reply's data array; it stays null when that key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/stocktrackers: the tracked stocks.
 */
public class StockTrackerResponseModel {

    @SerializedName("data")
    private List<StockTrackerDataModel> data;

    public List<StockTrackerDataModel> getData() {
        return data;
    }
}
