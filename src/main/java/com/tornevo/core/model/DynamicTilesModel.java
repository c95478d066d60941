package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply that points to the app settings JSON (data) and to the social links JSON.
 */
public class DynamicTilesModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private String data;

    @SerializedName("social_links_url")
    private String socialLinksUrl;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getSocialLinksUrl() {
        return socialLinksUrl;
    }
}
