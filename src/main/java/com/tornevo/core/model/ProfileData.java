/*
 * Decoded profile payload holding a phone string and a list of user entries, both filled only by
 * Gson or reflection since there are no setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProfileData {
    @SerializedName("phone")
    private String phone;

    @SerializedName("user")
    private List<UserItem> user;

    public String getPhone() {
        return phone;
    }

    public List<UserItem> getUser() {
        return user;
    }

    @Override
    public String toString() {
        return
                "Data{" +
                        "phone = '" + phone + '\'' +
                        ",user = '" + user + '\'' +
                        "}";
    }
}
