package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One encrypted download link of a record (AllRecordModel "encrypted_links"). Serializable
 * because AllRecordModel is.
 */
public class EncryptedRecordModel implements Serializable {

    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
