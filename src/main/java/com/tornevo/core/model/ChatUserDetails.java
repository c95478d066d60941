package com.tornevo.core.model;

/**
 * The user's contact details as written under "userDetails" of their help chat, so the admin sees
 * who is writing.
 */
public class ChatUserDetails {
    private String name;
    private String email;
    private String phone;

    public ChatUserDetails() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "ChatUserDetails{name='" + name + "', email='" + email + "', phone='" + phone + "'}";
    }
}
