/*
 * Carries six strings that Gson writes under the snake_case keys in the annotations. There are no
 * getters or setters, so values are fixed once the constructor has run.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of post/postrequestform: the request form a user fills in for a course.
 */
public class RequestFormPostModel {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("message")
    private String message;

    /**
     * Arguments are in field order and are not checked; empty values go out as given.
     */
    public RequestFormPostModel(String userId, String courseId, String name, String email, String phone, String message) {
        this.userId = userId;
        this.courseId = courseId;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.message = message;
    }
}
