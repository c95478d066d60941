package fragments;

import app.fragments.CourseListPageFragment;

/** The free courses (CourseActivity opened with is_paid_free_course). */
public class CourseFreePaidFragment extends CourseListPageFragment {

    @Override
    protected void loadCourses() {
        courseViewModel.fetchFreeCourseList(this);
    }
}
