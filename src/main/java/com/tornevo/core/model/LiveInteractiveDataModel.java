package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The data part of LiveInteractiveResponseModel: the token that opens the interactive class.
 */
public class LiveInteractiveDataModel {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
