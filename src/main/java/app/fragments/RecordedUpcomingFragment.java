package app.fragments;

import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.course.folder.PaidRecordAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import callback.PaytmResponseListener;
import fragments.RecordedUpcomingView;

/**
 * The "All" tab of a bought course (arguments: courseid): its recorded classes, then its upcoming
 * ones. A tapped recorded class opens as the Recorded tab's rows open it (PaidRecordAdapter); an
 * upcoming one has not started.
 */
public class RecordedUpcomingFragment extends TitleListFragment implements RecordedUpcomingView, PaytmResponseListener {
    private final List<AllRecordModel> recorded = new ArrayList<>();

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
        recorded.clear();
        if (data != null && data.getRecorded() != null) {
            for (AllRecordModel record : data.getRecorded()) {
                recorded.add(record);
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
    protected void onRowClick(int position) {
        if (position >= recorded.size()) {
            Toast.makeText(requireContext(), R.string.video_not_live_now, Toast.LENGTH_SHORT).show();
            return;
        }
        String purchased = getArguments() == null ? null : getArguments().getString("isPurchased");
        new PaidRecordAdapter(requireActivity(), recorded, null, purchased, null, null, null, false).select(position);
    }

    @Override
    public void showRetry(boolean show) {
        showRows(new ArrayList<>());
    }
}
