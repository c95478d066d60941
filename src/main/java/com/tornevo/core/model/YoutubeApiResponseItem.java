/*
 * Maps one entry with the upper-case JSON keys API_KEY, API_ID and API_QUOTA to three strings,
 * which are read only through getters. The quota arrives as text, so any arithmetic on it needs
 * parsing first.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class YoutubeApiResponseItem{

    @SerializedName("API_KEY")
    private String aPIKEY;

    @SerializedName("API_ID")
    private String aPIID;

    @SerializedName("API_QUOTA")
    private String aPIQUOTA;

    public String getAPIKEY(){
        return aPIKEY;
    }

    public String getAPIID(){
        return aPIID;
    }

    public String getAPIQUOTA(){
        return aPIQUOTA;
    }

    @Override
    public String toString() {
        return "DataItem{" +
                "aPI_KEY = '" + aPIKEY + '\'' +
                ",aPI_ID = '" + aPIID + '\'' +
                ",aPI_QUOTA = '" + aPIQUOTA + '\'' +
                "}";
    }
}
