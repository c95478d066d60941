/*
 * Gson fills the nine string fields from the sign-up reply by the annotated keys. With no setters
 * or constructor, values come only from parsing, and a key missing from the reply leaves its field
 * null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The new user's profile and token as returned on sign-up, stored in the login session.
 */
public class SignUpModel {
    @SerializedName("userid")
    private String userid;

    @SerializedName("token")
    private String token;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("username")
    private String username;

    @SerializedName("state")
    private String state;

    @SerializedName("cd")
    private String cd;

    /**
     * The Java name differs from the JSON key, so rename only the field, never the annotation
     * value, or parsing stops filling it.
     */
    @SerializedName("report_url")
    private String reportUrl;

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getState() {
        return state;
    }

    public String getCd() {
        return cd;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
