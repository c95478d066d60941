/*
 * Holds the server's reply to a profile update, filled by Gson from the JSON keys data, message
 * and status. The class has no setters and no constructor of its own, so its values come only from
 * deserialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {

    @SerializedName("data")
    private ProfileData data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public ProfileData getData(){
        return data;
    }

    public String getMessage(){
        return message;
    }

    public int getStatus(){
        return status;
    }

    @Override
    public String toString() {
        return "UpdateProfileResponse{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
