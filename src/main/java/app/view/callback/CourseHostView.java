/*
 * Course host callbacks: group and history lists, opening one course, and argument-free back and
 * refresh signals.
 */
package app.view.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseHostView extends BaseView {
    void showCourseGroups(List<CourseModel> groups);
    void showCourseHistory(List<CourseModel> history);
    void onCourseOpen(CourseModel course);
    void onCourseBack();
    void onCourseRefresh();

    /** The subscription courses arrived (CourseViewModel.fetchSubscriptionCourses). */
    default void showSubscriptionCourses(List<CourseModel> courses) {
        // The default sends subscription courses into the history list, so an implementer that
        // skips this override shows them as history.
        showCourseHistory(courses);
    }
}
