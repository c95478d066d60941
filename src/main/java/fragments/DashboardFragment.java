package fragments;

import app.fragments.MyCoursesFragment;

/** The user's dashboard: the courses bought (MainActivity keeps one ready). */
public class DashboardFragment extends MyCoursesFragment {
}
