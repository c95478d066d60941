/*
 * Wraps a Gson-decoded list of TopScorerItem rows together with the response status and message.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TopScorersResponseModel {

    @SerializedName("data")
    private List<TopScorerItem> data;
    /**
     * message is read as an int here, so Gson needs a numeric JSON value for it.
     */
    @SerializedName("message")
    private int message;
    @SerializedName("status")
    private int status;

    @Override
    public String toString() {
        // Numbers are printed inside quotes as well.
        return "TopScorersResponseModel{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

    public List<TopScorerItem> getData() {
        return data;
    }

    public int getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

}
