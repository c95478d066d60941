/*
 * Lists a course's recorded classes followed by its upcoming ones, asked for through a
 * fragment-scoped RecordedUpcomingViewModel. recorded holds the recorded models in row order, so
 * any row position below its size indexes a class, and any later row is an upcoming one. Tapping a
 * recorded row builds a FolderContentAdapter only to route that record for playback. The adapter
 * then calls back into this fragment, which uses the activity-scoped VideoRecordViewModel and
 * VideoQuizViewModel.
 */
package app.fragments;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.binding.QualityDialogBinding;
import app.course.folder.FolderContentAdapter;
import app.view.callback.PlayRequestCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import callback.PaytmResponseListener;
import fragments.RecordedUpcomingView;

/**
 * The "All" tab of a bought course (arguments: courseid): its recorded classes, then its upcoming
 * ones. A tapped recorded class plays through a course's class routing (FolderContentAdapter: HLS
 * qualities, download qualities, the player choice of a YouTube class...); an upcoming one has not
 * started.
 */
public class RecordedUpcomingFragment extends TitleListFragment implements RecordedUpcomingView, PaytmResponseListener, FolderContentAdapter.CourseContentListener {
    /**
     * The recorded rows come first, so index i here matches row i for every i below size().
     */
    private final List<AllRecordModel> recorded = new ArrayList<>();

    @Override
    protected void loadRows() {
        String courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        // This view model belongs to this fragment, unlike the activity-scoped ones used for
        // playback and quizzes.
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
        // The list is cleared before the rows are rebuilt, so positions always match the latest
        // data.
        recorded.clear();
        if (data != null && data.getRecorded() != null) {
            for (AllRecordModel record : data.getRecorded()) {
                recorded.add(record);
                rows.add(record.getTitle());
            }
        }
        if (data != null && data.getUpcoming() != null) {
            for (LiveVideoModel upcoming : data.getUpcoming()) {
                // Upcoming rows are labelled, but no model is kept for them. For example, 2
                // recorded and 1 upcoming give rows [r1, r2, "Upcoming: u1"].
                rows.add("Upcoming: " + upcoming.getTitle());
            }
        }
        showRows(rows);
    }

    @Override
    protected void onRowClick(int position) {
        // In the example above, tapping position 2 reaches this branch and shows the not-live
        // toast.
        if (position >= recorded.size()) {
            Toast.makeText(requireContext(), R.string.video_not_live_now, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only "1" under "isPurchased" counts as purchased, and the adapter receives this flag.
        boolean purchased = getArguments() != null && "1".equals(getArguments().getString("isPurchased"));
        // A new adapter is made on each tap and never attached to a list. It is used only for its
        // routing of the record.
        FolderContentAdapter adapter = new FolderContentAdapter(this, new Dialog(requireContext()), requireContext(), purchased, null, null, requireActivity());
        // The quality lists' dialog, which the adapter otherwise makes when it binds a class row.
        adapter.qualityBinding = QualityDialogBinding.inflate(getLayoutInflater());
        // The adapter's routing then calls loadMediaId or onModelSelected on this fragment.
        adapter.onRecordSelected(recorded.get(position));
    }

    @Override
    public void loadMediaId(String mediaId, PlayRequestCallback callback) {
        // The activity-scoped view model is the same one onModelSelected writes to.
        new ViewModelProvider(requireActivity()).get(VideoRecordViewModel.class).getHlsLinks(mediaId, callback, this);
    }

    /** The record a player screen opens with. */
    @Override
    public void onModelSelected(AllRecordModel model) {
        new ViewModelProvider(requireActivity()).get(VideoRecordViewModel.class).setSelectedRecordVideo(model);
    }

    @Override
    public void onItemSelected(AllRecordModel model) {
        // Selecting an item stores it as the record the player opens, the same as onModelSelected.
        onModelSelected(model);
    }

    @Override
    public boolean hasQuiz(String quizId) {
        return new ViewModelProvider(requireActivity()).get(VideoQuizViewModel.class).isTestPaperPresent(quizId);
    }

    @Override
    public TestPaperModel getQuizResult(String quizTitleId) {
        return new ViewModelProvider(requireActivity()).get(VideoQuizViewModel.class).getTestPaperPresent(quizTitleId);
    }

    @Override
    public boolean isScreenshotBlocked() {
        return false;
    }

    @Override
    public void updateProgress(String id, boolean isCompleted) {
    }

    @Override
    public void onQuizRemoved(String quizTitleId) {
    }

    @Override
    public void showRetry(boolean show) {
        // The rows are emptied whether show is true or false.
        showRows(new ArrayList<>());
    }
}
