/*
 * A filter choice arrives as a course name and a tag name, and search results come with the query
 * string.
 */
package app.view.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseFilterView extends BaseView {
    void onCourseFilter(String courseName, String tagName);
    void showCourseSearch(List<? extends CourseModel> courseModelArrayList, String query);
}
