/*
 * A mutable holder that starts empty through the no-argument constructor and is filled field by
 * field through the setters. The class declares no getters, so nothing in it reads the values
 * back.
 */
package com.tornevo.core.model;

/**
 * The signed-in user's details as written under "users" on the Firebase doubts board.
 */
public class UserDetailModel {
    private String userId;
    private String name;
    private String username;
    private String email;
    private String phone;

    public UserDetailModel() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
