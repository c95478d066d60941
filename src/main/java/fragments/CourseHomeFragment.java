package fragments;

import app.fragments.CourseListPageFragment;

/** The course home of a sub-app: all its courses. */
public class CourseHomeFragment extends CourseListPageFragment {

    @Override
    protected void loadCourses() {
        courseViewModel.fetchAllCourses(this);
    }
}
