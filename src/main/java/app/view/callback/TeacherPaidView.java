/*
 * Teacher paid course callbacks: one course, a list of courses, and an argument-free refresh.
 */
package app.view.callback;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface TeacherPaidView extends BaseView {
    void showTeacherPaidCourse(TeacherPaidCourseModel course);
    void onTeacherPaidRefresh();
    void showTeacherPaidCourses(List<TeacherPaidCourseModel> courses);
}
