/*
 * Maps one user record from JSON, with each field bound to its server key by @SerializedName.
 * Every field is a String, including flags and times such as isverified and sentotptime, so
 * callers compare or parse the text themselves. There are only getters; the values arrive through
 * Gson's reflection.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class UserItem{

    /**
     * The key is otpsignup with no separator, unlike free_demo_code below. The JSON name must
     * match exactly for Gson to fill the field.
     */
    @SerializedName("otpsignup")
    private String otpsignup;

    @SerializedName("free_demo_code")
    private String freeDemoCode;

    @SerializedName("photo")
    private String photo;

    @SerializedName("otp")
    private String otp;

    /**
     * A time kept as the raw string the server sends; nothing here parses it.
     */
    @SerializedName("sentotptime")
    private String sentotptime;

    @SerializedName("devicetoken")
    private String devicetoken;

    @SerializedName("deviceid")
    private String deviceid;

    /**
     * Held as text rather than a boolean; its exact values come from the server.
     */
    @SerializedName("isverified")
    private String isverified;

    @SerializedName("password")
    private String password;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String name;

    /**
     * A String even when the server sends a number, since Gson reads a JSON number into a String
     * field as its text, so 42 becomes "42".
     */
    @SerializedName("id")
    private String id;

    @SerializedName("state")
    private String state;

    @SerializedName("email")
    private String email;

    @SerializedName("username")
    private String username;

    public String getOtpsignup(){
        return otpsignup;
    }

    public String getFreeDemoCode(){
        return freeDemoCode;
    }

    public String getPhoto(){
        return photo;
    }

    public String getOtp(){
        return otp;
    }

    public String getSentotptime(){
        return sentotptime;
    }

    public String getDevicetoken(){
        return devicetoken;
    }

    public String getDeviceid(){
        return deviceid;
    }

    public String getIsverified(){
        return isverified;
    }

    public String getPassword(){
        return password;
    }

    public String getDatetime(){
        return datetime;
    }

    public String getPhone(){
        return phone;
    }

    public String getName(){
        return name;
    }

    public String getId(){
        return id;
    }

    public String getState(){
        return state;
    }

    public String getEmail(){
        return email;
    }

    public String getUsername(){
        return username;
    }

    /**
     * Lists every field in declaration order, labelled with the JSON key spellings, so printed
     * output lines up with the server payload.
     */
    @Override
    public String toString() {
        return "UserItem{" +
                "otpsignup = '" + otpsignup + '\'' +
                ",free_demo_code = '" + freeDemoCode + '\'' +
                ",photo = '" + photo + '\'' +
                ",otp = '" + otp + '\'' +
                ",sentotptime = '" + sentotptime + '\'' +
                ",devicetoken = '" + devicetoken + '\'' +
                ",deviceid = '" + deviceid + '\'' +
                ",isverified = '" + isverified + '\'' +
                ",password = '" + password + '\'' +
                ",datetime = '" + datetime + '\'' +
                ",phone = '" + phone + '\'' +
                ",name = '" + name + '\'' +
                ",id = '" + id + '\'' +
                ",state = '" + state + '\'' +
                ",email = '" + email + '\'' +
                ",username = '" + username + '\'' +
                "}";
    }
}
