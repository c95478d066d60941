/*
 * Wraps a rank reply: Gson fills the status code, a numeric message and the nested RankModel found
 * under the "data" key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class RankResponse {

    @SerializedName("data")
    private RankModel data;

    /**
     * Declared as int, so Gson needs a JSON number here; a text value such as "ok" makes parsing
     * throw instead of filling the field.
     */
    @SerializedName("message")
    private int message;

    @SerializedName("status")
    private int status;

    @Override
    public String toString() {
        return "RankResponse{" + 
                "data = '" + data + '\'' + 
                ",message = '" + message + '\'' + 
                ",status = '" + status + '\'' + 
                "}";
    }

    public RankModel getData() {
        return data;
    }

    public int getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(RankModel data) {
        this.data = data;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
