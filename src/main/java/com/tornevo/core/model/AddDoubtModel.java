/*
 * Immutable holder for a new doubt's fields, set once through the constructor and read back
 * through one getter each. Nothing is checked here, so any field may be null or empty.
 */
package com.tornevo.core.model;

/**
 * A new doubt as CustomDoubtsViewModel.addNewDoubt sends it: the question, its exam, course and
 * teacher, the asking user, and an optional image and audio.
 */
public class AddDoubtModel {
    private final String doubt;
    private final String examId;
    private final String userId;
    private final String userName;
    private final String courseId;
    private final String teacherId;
    private final String teacherName;
    private final String image;
    private final String audio;

    /**
     * All nine parameters are Strings, so the compiler cannot catch two swapped arguments; callers
     * must follow this order exactly.
     */
    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId, String teacherId, String teacherName, String image, String audio) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        // Image and audio are stored as given, with no encoding or size check here.
        this.image = image;
        this.audio = audio;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
