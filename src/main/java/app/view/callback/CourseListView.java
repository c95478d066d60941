/*
 * Delivers courses as a list typed to any CourseModel subtype.
 */
package app.view.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseListView extends BaseView {
    void showCourses(List<? extends CourseModel> courses);
}
