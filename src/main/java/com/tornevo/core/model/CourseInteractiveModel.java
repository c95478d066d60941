package com.tornevo.core.model;

/**
 * A student's request for a tutor in an interactive course, stored in the realtime database under
 * the student's user id.
 */
public class CourseInteractiveModel {

    private String userId;

    public CourseInteractiveModel() {
    }

    public CourseInteractiveModel(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
