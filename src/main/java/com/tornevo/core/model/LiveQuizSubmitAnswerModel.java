/*
 * Carries a user's id, user name, display name, email, phone and a timestamp, each tied by a Gson
 * SerializedName to a fixed JSON key. The single constructor fills every field at once. Each
 * getter and setter reads or replaces one field with no checks, so null is accepted anywhere.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class LiveQuizSubmitAnswerModel {

    @SerializedName(value = "user_id")
    private String user_id;

    @SerializedName(value = "user_name")
    private String user_name;

    @SerializedName(value = "name")
    private String name;

    /**
     * The Java name differs from the key: the JSON uses email_id, while code uses emailId and
     * getEmailId.
     */
    @SerializedName(value = "email_id")
    private String emailId;

    @SerializedName(value = "phone")
    private String phone;

    /**
     * Boxed Long rather than long, so the timestamp can be null. toString then prints "null", and
     * unboxing it into a long would throw.
     */
    @SerializedName(value = "timestamp")
    private Long timestamp;

    public LiveQuizSubmitAnswerModel(
            String user_id,
            String user_name,
            String name,
            String emailId,
            String phone,
            Long timestamp) {
        this.user_id = user_id;
        this.user_name = user_name;
        this.name = name;
        this.emailId = emailId;
        this.phone = phone;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "LiveQuizSubmitAnswerModel{" +
                "user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", name='" + name + '\'' +
                ", emailId='" + emailId + '\'' +
                ", phone='" + phone + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

    public String getEmailId() {
        return emailId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
