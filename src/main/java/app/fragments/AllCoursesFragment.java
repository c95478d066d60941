package app.fragments;

import android.text.TextUtils;

import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.CourseHostView;

/**
 * The institute's courses (get/courselist through CourseViewModel); a tap shows a course's details.
 * A paid-course filter tile's "filter" argument (an exam category) keeps only that category's courses.
 */
public class AllCoursesFragment extends CourseListPageFragment {
    /** Who the loaded courses go to: this list. */
    public CourseHostView courseListener = this;

    @Override
    protected void loadCourses() {
        courseViewModel.fetchAllCourses(courseListener);
    }

    @Override
    public void showCourses(List<? extends CourseModel> courses) {
        String filter = getArguments() == null ? null : getArguments().getString("filter");
        List<CourseModel> shown = new ArrayList<>();
        for (CourseModel course : courses == null ? new ArrayList<CourseModel>() : courses) {
            if (TextUtils.isEmpty(filter) || filter.equals(course.getExamCategory())) {
                shown.add(course);
            }
        }
        super.showCourses(shown);
    }
}
