/*
 * Shows a course's live and upcoming classes as one list of titles, loaded through a
 * fragment-scoped view model with this fragment as the callback. onUpcomingSelected puts the live
 * classes first, prefixed "LIVE: ", and keeps only those in liveClasses. A row position below the
 * size of liveClasses is therefore a live class, and any higher position is an upcoming class. A
 * live row opens the live player with the class's fields as extras, and an upcoming row only shows
 * a toast.
 */
package app.fragments;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.UpcomingView;

/**
 * The live and upcoming classes of a bought course (arguments: courseid), live ones first; a tapped
 * live class opens in the live player with its chat.
 */
public class LiveUpcomingFragment extends TitleListFragment implements UpcomingView {
    public LiveUpcomingViewModel liveUpcomingViewModel;
    private final List<LiveVideoModel> liveClasses = new ArrayList<>();

    @Override
    protected void loadRows() {
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        // The course id comes from the "courseid" argument and is empty when that argument is
        // missing.
        liveUpcomingViewModel.getLiveUpcomingClass(getArguments() == null ? "" : getArguments().getString("courseid", ""), this);
    }

    @Override
    public void onUpcomingSelected(UpcomingLiveModel upcoming) {
        List<String> rows = new ArrayList<>();
        // The list is cleared with each result, so its positions match the new rows.
        liveClasses.clear();
        if (upcoming != null) {
            if (upcoming.getLive() != null) {
                for (LiveVideoModel live : upcoming.getLive()) {
                    liveClasses.add(live);
                    rows.add("LIVE: " + live.getTitle());
                }
            }
            if (upcoming.getUpcoming() != null) {
                // Upcoming classes get rows but are not stored, because they never open.
                for (LiveVideoModel next : upcoming.getUpcoming()) {
                    rows.add(next.getTitle());
                }
            }
        }
        showRows(rows);
    }

    /** Upcoming classes have not started (they say so): only a live one opens. */
    @Override
    protected void onRowClick(int position) {
        // For example, with 2 live and 3 upcoming classes, rows 0 and 1 open the player and rows 2
        // to 4 show the toast.
        if (position >= liveClasses.size()) {
            Toast.makeText(requireContext(), R.string.video_not_live_now, Toast.LENGTH_SHORT).show();
            return;
        }
        if (position < 0) {
            return;
        }
        LiveVideoModel live = liveClasses.get(position);
        Intent intent = new Intent(requireContext(), ExoLiveActivity.class);
        intent.putExtra("url", live.getFileLink());
        intent.putExtra("isPremiere", live.getIsPremiere());
        intent.putExtra("chatID", live.getRecordingSchedule());
        intent.putExtra("chat_status", live.getChatStatus());
        intent.putExtra("title", live.getTitle());
        intent.putExtra("courseID", live.getCourseId());
        intent.putExtra("liveCourseID", live.getId());
        intent.putExtra("isVideoSeekable", live.getLiveRewindEnable());
        intent.putExtra("ytFlag", live.getYtFlag());
        intent.putExtra("live_quiz_id", live.getLiveQuizId());
        // The whole model is passed as well, which compiles only because the model is Parcelable
        // or Serializable.
        intent.putExtra("mainModel", live);
        startActivity(intent);
    }

    @Override
    public void showAllRecords(List<AllRecordModel> records) {
    }

    @Override
    public void setUpcomingLoading(boolean state) {
        // When loading starts the rows are cleared; the end of loading leaves the rows as they
        // are.
        if (state) {
            showRows(new ArrayList<>());
        }
    }
}
