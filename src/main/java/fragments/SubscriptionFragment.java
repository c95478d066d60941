package fragments;

import app.fragments.CourseTitleListFragment;

/**
 * MainActivity's subscriptions tab: the subscription courses (get/subscriptioncourses), by name;
 * a tap opens the course in MainActivity.
 */
public class SubscriptionFragment extends CourseTitleListFragment {

    @Override
    protected void loadRows() {
        courseViewModel.fetchSubscriptionCourses(courseListener, false);
    }
}
