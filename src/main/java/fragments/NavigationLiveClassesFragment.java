/*
 * Loads the featured live classes through a fragment-scoped NavigationLiveClassViewModel. When
 * they arrive, it clears isRefreshing and then hands them to the parent's showNavigationClasses to
 * draw.
 */
package fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;

import app.fragments.TimetableFragment;
import app.view.callback.NavigationView;

/** The featured live classes (NavigationLiveClassViewModel), by title; isRefreshing is on while a reload runs. */
public class NavigationLiveClassesFragment extends TimetableFragment {
    public NavigationLiveClassViewModel liveClassViewModel;
    /**
     * The callback passed to the fetch. It defaults to this fragment, so results come back to
     * showNavigationClasses below.
     */
    public NavigationView liveClassListener = this;
    public boolean isRefreshing;

    @Override
    protected void loadRows() {
        liveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        liveClassViewModel.fetchNavigationLiveClasses(liveClassListener, 0);
    }

    @Override
    public void showNavigationClasses(List<NavigationLiveClassDataModel> data) {
        // Cleared before the parent draws the rows, whatever the list holds.
        isRefreshing = false;
        super.showNavigationClasses(data);
    }
}
