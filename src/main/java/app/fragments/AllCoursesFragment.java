package app.fragments;

import app.view.callback.CourseHostView;

/** The institute's courses (get/courselist through CourseViewModel); a tap shows a course's details. */
public class AllCoursesFragment extends CourseListPageFragment {
    /** Who the loaded courses go to: this list. */
    public CourseHostView courseListener = this;

    @Override
    protected void loadCourses() {
        courseViewModel.fetchAllCourses(courseListener);
    }
}
