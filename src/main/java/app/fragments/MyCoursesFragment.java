package app.fragments;

/** My zone's "my courses" tab: the courses the user has bought (get/mycourses through CourseViewModel). */
public class MyCoursesFragment extends CourseTitleListFragment {

    @Override
    protected void loadRows() {
        courseViewModel.fetchMyCourses(courseListener);
    }
}
