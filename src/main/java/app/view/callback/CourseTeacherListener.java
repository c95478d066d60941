package app.view.callback;

/** Screen told by MyCourseViewModel that a course's teachers were loaded. */
public interface CourseTeacherListener extends BaseView {
    void onTeachersLoaded();
}
