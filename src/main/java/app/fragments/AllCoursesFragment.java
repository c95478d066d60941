package app.fragments;

/** The institute's subscription courses, by name (get/subscriptioncourses through CourseViewModel). */
public class AllCoursesFragment extends CourseTitleListFragment {

    @Override
    protected void loadRows() {
        courseViewModel.fetchSubscriptionCourses(courseListener, false);
    }
}
