/*
 * Holds the signed-in user's account data read from JSON: id and token, name and contact details,
 * username, location, category, photo, and a few flags and extra values. The constructor fills
 * eleven fields, while cd, isBlank and reportUrl are set only by parsing or by their setters. Only
 * some fields have setters at all.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class SignInModel {

    /**
     * Read from the JSON key "userid" but exposed in Java as id through getId.
     */
    @SerializedName("userid")
    private String id;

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

    /**
     * Keeps the JSON key as the field name; its getter is getIsTester, and no setter exists for
     * it.
     */
    @SerializedName("is_tester")
    private boolean is_tester;

    @SerializedName("state")
    private String state;

    @SerializedName("district")
    private String district;

    @SerializedName("app_category")
    private String appCategory;

    @SerializedName("photo")
    private String photo;

    /**
     * The constructor leaves this null, so it gets a value only from parsing or setCd.
     */
    @SerializedName("cd")
    private String cd;

    /**
     * A primitive boolean, so it stays false when the key is absent; the getter is isBlank() and
     * the setter setBlank(), following the JavaBean pattern for booleans.
     */
    @SerializedName("is_blank")
    private boolean isBlank;

    @SerializedName("report_url")
    private String reportUrl;

    /**
     * Takes eleven arguments in field order, ten of them strings, so a swapped pair such as email
     * and phone compiles but stores each value in the other field.
     */
    public SignInModel(String id, String token, String name, String email, String phone, String username, boolean is_tester, String state, String district, String appCategory, String photo) {
        this.id = id;
        this.token = token;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.username = username;
        this.is_tester = is_tester;
        this.state = state;
        this.district = district;
        this.appCategory = appCategory;
        this.photo = photo;
    }

    @Override
    public String toString() {
        return "SignInModel{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", username='" + username + '\'' +
                ", is_tester=" + is_tester +
                ", state='" + state + '\'' +
                ", district='" + district + '\'' +
                ", appCategory='" + appCategory + '\'' +
                ", photo='" + photo + '\'' +
                ", isBlank=" + isBlank +
                '}';
    }

    public String getAppCategory() {
        return appCategory;
    }

    public String getCd() {
        return cd;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public boolean getIsTester() {
        return is_tester;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public boolean isBlank() {
        return isBlank;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public void setBlank(boolean isBlank) {
        this.isBlank = isBlank;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setState(String state) {
        this.state = state;
    }
}
