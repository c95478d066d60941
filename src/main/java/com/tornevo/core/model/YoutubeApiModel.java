/*
 * Holds an int status and a list of key, id and quota entries read from the JSON keys status and
 * data. The data field stays null if that key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeApiModel{

    @SerializedName("data")
    private List<YoutubeApiResponseItem> data;

    @SerializedName("status")
    private int status;

    public List<YoutubeApiResponseItem> getData(){
        return data;
    }

    public int getStatus(){
        return status;
    }

    @Override
    public String toString() {
        return "Response{" +
                "data = '" + data + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
