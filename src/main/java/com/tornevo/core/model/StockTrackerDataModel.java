package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One tracked stock or index: its name, last price, the day's change and its market page.
 */
public class StockTrackerDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    @SerializedName("change")
    private String change;

    @SerializedName("link")
    private String link;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getChange() {
        return change;
    }

    public String getLink() {
        return link;
    }
}
