/*
 * Lists live classes by title and handles taps on them. loadRows asks a fragment-scoped
 * NavigationLiveClassViewModel for the classes, with this fragment as the NavigationView.
 * showNavigationClasses copies them into classes in row order. The view model's loading flag
 * drives the base class loading state through setRecordLoading.
 */
package app.fragments;

import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.course.folder.NavigationLiveClassHolder;
import app.listeners.ActionClickListener4;
import app.view.callback.NavigationView;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The timetable of live classes: the scheduled classes (NavigationLiveClassViewModel), by title. A
 * tapped class plays as the live-class list's rows do (ActionClickListener4 22); an upcoming one
 * (live_status "2") has not started.
 */
public class TimetableFragment extends TitleListFragment implements NavigationView {
    private final List<NavigationLiveClassDataModel> classes = new ArrayList<>();

    @Override
    protected void loadRows() {
        new ViewModelProvider(this).get(NavigationLiveClassViewModel.class).fetchNavigationLiveClasses(this, 0);
    }

    @Override
    public void showNavigationClasses(List<NavigationLiveClassDataModel> data) {
        List<String> titles = new ArrayList<>();
        classes.clear();
        if (data != null) {
            classes.addAll(data);
            for (NavigationLiveClassDataModel liveClass : data) {
                titles.add(liveClass.getTitle());
            }
        }
        showRows(titles);
    }

    @Override
    protected void onRowClick(int position) {
        if (position < 0 || position >= classes.size()) {
            return;
        }
        NavigationLiveClassDataModel liveClass = classes.get(position);
        // A class with live_status "2" only shows a toast; any other status goes on to play.
        if ("2".equals(liveClass.getLiveStatus())) {
            Toast.makeText(requireContext(), R.string.video_not_live_now, Toast.LENGTH_SHORT).show();
            return;
        }
        // The listener is driven directly: onClick gets a null view, and the holder wraps the
        // whole classes list rather than just the tapped class.
        new ActionClickListener4(new NavigationLiveClassHolder(requireContext(), classes), liveClass, 22).onClick(null);
    }

    @Override
    public void setRecordLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * A refresh shows the empty line; classes keeps the old models, but no row remains to tap
     * them.
     */
    @Override
    public void onCourseRefresh() {
        showRows(null);
    }
}
