/*
 * Fetches the offline centres through OfflineCenterViewModel, which answers through this
 * fragment's OfflineCenterView callbacks, and shows one row per centre name. centers keeps the
 * models in the same order as the shown names, so a tapped row's position indexes straight into
 * it.
 */
package app.course.folder;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.TitleListFragment;
import listener.OfflineCenterView;

/**
 * The institute's offline centres (get/offlinecenters), by name; a tapped centre opens its courses
 * (OfflineCenterCoursesActivity, ActionClickListener 3) from the hosting activity.
 */
public class OfflineCenterFragment extends TitleListFragment implements OfflineCenterView {
    public Activity activity;
    private final List<OfflineCenterModel> centers = new ArrayList<>();

    @Override
    protected void loadRows() {
        activity = requireActivity();
        new ViewModelProvider(this).get(OfflineCenterViewModel.class).getOfflineCenters(this);
    }

    @Override
    public void showOfflineCenters(List<OfflineCenterModel> list) {
        // The old list is cleared first, so a second delivery replaces the rows instead of adding
        // to them; a null list leaves zero rows.
        centers.clear();
        List<String> names = new ArrayList<>();
        if (list != null) {
            centers.addAll(list);
            for (OfflineCenterModel center : list) {
                names.add(center.getOfflineCenter());
            }
        }
        showRows(names);
    }

    @Override
    public void showOfflineCenterCourses(List<OfflineCenterCourseModel> courses) {
    }

    @Override
    protected void onRowClick(int position) {
        // The handler is run directly with a null view, so its code 3 path must not depend on the
        // clicked view.
        new ActionClickListener(this, centers.get(position), 3).onClick(null);
    }
}
