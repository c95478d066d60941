package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.UpcomingView;

/** The live and upcoming classes of a bought course (arguments: courseid), live ones first. */
public class LiveUpcomingFragment extends TitleListFragment implements UpcomingView {
    public LiveUpcomingViewModel liveUpcomingViewModel;

    @Override
    protected void loadRows() {
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        liveUpcomingViewModel.getLiveUpcomingClass(getArguments() == null ? "" : getArguments().getString("courseid", ""), this);
    }

    @Override
    public void onUpcomingSelected(UpcomingLiveModel upcoming) {
        List<String> rows = new ArrayList<>();
        if (upcoming != null) {
            if (upcoming.getLive() != null) {
                for (LiveVideoModel live : upcoming.getLive()) {
                    rows.add("LIVE: " + live.getTitle());
                }
            }
            if (upcoming.getUpcoming() != null) {
                for (LiveVideoModel next : upcoming.getUpcoming()) {
                    rows.add(next.getTitle());
                }
            }
        }
        showRows(rows);
    }

    @Override
    public void showAllRecords(List<AllRecordModel> records) {
    }

    @Override
    public void setUpcomingLoading(boolean state) {
        if (state) {
            showRows(new ArrayList<>());
        }
    }
}
