/*
 * Gson fills the five text fields from the keys named in the annotations. The class offers only
 * getters, so callers cannot change a request's values, and a key missing from the reply leaves
 * its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One help request the user has sent: its subject, message and where it stands.
 */
public class UserHelpDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
