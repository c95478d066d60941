/*
 * Adds a VersionData object read from the "data" key on top of BaseStatusMessage; toString prints
 * only this field, not anything from the parent class.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class AppDetail extends BaseStatusMessage{

    @SerializedName("data")
    private VersionData data;

    @Override
    public String toString() {
        return "AppDetail{" +
                "data=" + data +
                '}';
    }

    public VersionData getData() {
        return data;
    }

    public void setData(VersionData data) {
        this.data = data;
    }
}
