/*
 * Search results arrive as a wildcard list of CourseModel subtypes, so implementers can read
 * elements but not add them.
 */
package app.view.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseSearchView extends BaseView {
    void showCourseSearchResults(List<? extends CourseModel> results);
}
