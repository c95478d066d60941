/*
 * Carries a user profile record as decoded by Gson, with each field bound to its JSON key. Nine
 * fields have getters but no setters, so they change only through deserialization: id, datetime,
 * email, password, phone, photo, name, otp and username. The other fields can also be set in code
 * through plain setters that do no checking.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class GeneralModel {
    @SerializedName("id")
    private String id;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("phone")
    private String phone;

    @SerializedName("photo")
    private String photo;

    @SerializedName("name")
    private String name;

    @SerializedName("aadhar_image")
    private String aadharImage;

    /**
     * Boxed Integer, so it is null when the key is missing or null in the JSON. Unboxing it into
     * an int would then throw NullPointerException.
     */
    @SerializedName("aadhar_status")
    private Integer aadharStatus;

    @SerializedName("info_1")
    private String infoOne;

    @SerializedName("info_2")
    private String infoTwo;

    @SerializedName("refer_code")
    private String referCode;

    /**
     * Kept as a String, so callers must parse it before doing arithmetic with it.
     */
    @SerializedName("refer_credits")
    private String referCredits;

    @SerializedName("otp")
    private String otp;

    @SerializedName("username")
    private String username;

    @SerializedName("dob")
    private String dob;

    @SerializedName("height")
    private String height;

    @SerializedName("weight")
    private String weight;

    @SerializedName("district")
    private String district;

    @SerializedName("gender")
    private String gender;

    /**
     * Primitive boolean, so a missing key leaves it false rather than null.
     */
    @SerializedName("is_blank")
    private boolean isBlank;

    public String getAadharImage() {
        return aadharImage;
    }

    public void setAadharImage(String aadharImage) {
        this.aadharImage = aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public void setAadharStatus(Integer aadharStatus) {
        this.aadharStatus = aadharStatus;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public void setInfoOne(String infoOne) {
        this.infoOne = infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public void setInfoTwo(String infoTwo) {
        this.infoTwo = infoTwo;
    }

    public String getName() {
        return name;
    }

    public String getOtp() {
        return otp;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReferCode() {
        return referCode;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public String getReferCredits() {
        return referCredits;
    }

    public void setReferCredits(String referCredits) {
        this.referCredits = referCredits;
    }

    public String getUsername() {
        return username;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public boolean isBlank() {
        return isBlank;
    }

    public void setBlank(boolean blank) {
        isBlank = blank;
    }
}
