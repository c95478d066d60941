package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The versions kept for one API key: the one last fetched (old) and the latest the server
 * announced (new).
 */
public class ApiVersionModel {

    @SerializedName("api_type")
    private String apiType;

    @SerializedName("old_version")
    private String oldVersion;

    @SerializedName("new_version")
    private String newVersion;

    public ApiVersionModel(String apiType, String oldVersion, String newVersion) {
        this.apiType = apiType;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public String getApiType() {
        return apiType;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }
}
