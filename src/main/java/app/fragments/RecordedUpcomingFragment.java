package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;

import java.util.ArrayList;
import java.util.List;

import callback.PaytmResponseListener;
import fragments.RecordedUpcomingView;

/** The "All" tab of a bought course (arguments: courseid): its recorded classes, then its upcoming ones. */
public class RecordedUpcomingFragment extends TitleListFragment implements RecordedUpcomingView, PaytmResponseListener {

    @Override
    protected void loadRows() {
        String courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        new ViewModelProvider(this).get(RecordedUpcomingViewModel.class).getRecordedUpcomingClasses(this, courseId);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showRecordedUpcoming(RecordedUpcomingDataModel data) {
        List<String> rows = new ArrayList<>();
        if (data != null && data.getRecorded() != null) {
            for (AllRecordModel record : data.getRecorded()) {
                rows.add(record.getTitle());
            }
        }
        if (data != null && data.getUpcoming() != null) {
            for (LiveVideoModel upcoming : data.getUpcoming()) {
                rows.add("Upcoming: " + upcoming.getTitle());
            }
        }
        showRows(rows);
    }

    @Override
    public void showRetry(boolean show) {
        showRows(new ArrayList<>());
    }
}
