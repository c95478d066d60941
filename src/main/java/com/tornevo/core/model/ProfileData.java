package com.tornevo.core.model;

import dg.b_2;

import java.util.List;

public class ProfileData {
    @b_2("phone")
    private String phone;

    @b_2("user")
    private List<UserItem> user;

    public String getPhone() {
        return phone;
    }

    public List<UserItem> getUser() {
        return user;
    }

    @Override
    public String toString() {
        // Output starts with "Data{", not the class name, so search logs for that prefix.
        return
                "Data{" +
                        "phone = '" + phone + '\'' +
                        ",user = '" + user + '\'' +
                        "}";
    }
}
