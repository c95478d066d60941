package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.NavigationView;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.ArrayList;
import java.util.List;

/** The timetable of live classes: the scheduled classes (NavigationLiveClassViewModel), by title. */
public class TimetableFragment extends TitleListFragment implements NavigationView {

    @Override
    protected void loadRows() {
        new ViewModelProvider(this).get(NavigationLiveClassViewModel.class).fetchNavigationLiveClasses(this, 0);
    }

    @Override
    public void showNavigationClasses(List<NavigationLiveClassDataModel> data) {
        List<String> titles = new ArrayList<>();
        if (data != null) {
            for (NavigationLiveClassDataModel liveClass : data) {
                titles.add(liveClass.getTitle());
            }
        }
        showRows(titles);
    }

    @Override
    public void setRecordLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onCourseRefresh() {
        showRows(null);
    }
}
