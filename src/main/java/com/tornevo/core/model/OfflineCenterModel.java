/*
 * Stores a single string that Gson reads from the JSON key "zoomcategory" into the field
 * offlineCenter. The empty constructor leaves it null until Gson or the setter fills it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class OfflineCenterModel {
    @SerializedName("zoomcategory")
    private String offlineCenter;

    public OfflineCenterModel(){

    }

    /**
     * The label printed is offline_center, which matches neither the field name nor the JSON key.
     */
    @Override
    public String toString() {
        return "OfflineCenterModel{" +
                "offline_center = '" + offlineCenter + '\'' +
                "}";
    }

    public String getOfflineCenter() {
        return offlineCenter;
    }

    public void setOfflineCenter(String offlineCenter) {
        this.offlineCenter = offlineCenter;
    }
}
