package fragments;

import app.fragments.CourseTitleListFragment;

/** All of the institute's courses (get/courselist through CourseViewModel), by name. */
public class CourseListFragment extends CourseTitleListFragment {

    @Override
    protected void loadRows() {
        courseViewModel.fetchAllCourses(this);
    }
}
