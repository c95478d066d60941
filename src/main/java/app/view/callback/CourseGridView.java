/*
 * Takes a list of any CourseModel subtype for the grid screen.
 */
package app.view.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseGridView extends BaseView {
    void showCourseGrid(List<? extends CourseModel> courses);
}
