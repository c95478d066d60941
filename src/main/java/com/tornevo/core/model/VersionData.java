/*
 * Holds three values read from JSON under the keys maintenance, versionmatch and devicematch, the
 * first two as strings and the last as an int. Gson fills the fields by those keys, and the
 * setters let code build or adjust an instance by hand.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class VersionData {
    @SerializedName("maintenance")
    private String maintenance;

    @SerializedName("versionmatch")
    private String versionmatch;

    /**
     * An int, so a missing devicematch key leaves it at 0 rather than null, unlike the two string
     * fields.
     */
    @SerializedName("devicematch")
    private int devicematch;

    public String getMaintenance() {
        return maintenance;
    }

    public String getVersionmatch() {
        return versionmatch;
    }

    public int getDevicematch() {
        return devicematch;
    }

    public void setDevicematch(int devicematch) {
        this.devicematch = devicematch;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public void setVersionmatch(String versionmatch) {
        this.versionmatch = versionmatch;
    }

    @Override
    public String toString() {
        return "VersionData{" +
                "maintenance='" + maintenance + '\'' +
                ", versionmatch='" + versionmatch + '\'' +
                ", devicematch=" + devicematch +
                '}';
    }
}
