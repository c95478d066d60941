package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the app's lists; the id picks the screen: 1 reloads a test's terms
 * (TestTermsFragment), 17 reloads the folder course list (FolderCoursesFragment2, whose resume
 * step clears the list and asks for the first page again).
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final Object target;
    private final int id;

    public RefreshListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onRefresh() {
        switch (id) {
            case 1:
                ((TestTermsFragment) target).loadTerms();
                break;
            case 17:
                ((Fragment) target).onResume();
                break;
            default:
                break;
        }
    }
}
