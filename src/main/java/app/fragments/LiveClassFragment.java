/*
 * Lists live classes by title from the list held in a fragment-scoped LiveClassesViewModel.
 * loadRows first shows whatever that list already holds, then starts a fetch with this fragment as
 * the callback. Each search callback redraws the rows from the same list, and row positions index
 * into it. A tapped class opens the live player only when its live status is "1"; any other class
 * only shows a toast that it is not live.
 */
package app.fragments;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.SearchActionView;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.officers_academy.R;
import com.tornevo.core.viewmodel.LiveClassesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The live classes (get/liveclasses through LiveClassesViewModel), by title; a class that is live
 * (live_status "1") opens in the live player.
 */
public class LiveClassFragment extends TitleListFragment implements SearchActionView {
    private LiveClassesViewModel viewModel;

    @Override
    protected void loadRows() {
        viewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        // The rows are drawn from what the view model already holds before the fetch starts.
        showClasses();
        viewModel.fetchAllLiveVideos(this);
    }

    private void showClasses() {
        List<String> titles = new ArrayList<>();
        for (ModelLiveClassesData liveClass : viewModel.getLiveClassesList()) {
            titles.add(liveClass.getTitle());
        }
        showRows(titles);
    }

    @Override
    protected void onRowClick(int position) {
        List<ModelLiveClassesData> classes = viewModel.getLiveClassesList();
        // A position outside the current list does nothing.
        if (position < 0 || position >= classes.size()) {
            return;
        }
        ModelLiveClassesData liveClass = classes.get(position);
        // The status is compared as the string "1", so any other value, including null, only shows
        // the toast.
        if (!"1".equals(liveClass.getLive_status())) {
            Toast.makeText(requireContext(), R.string.video_not_live_now, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(requireContext(), ExoLiveActivity.class);
        // The extras give the player the stream link, the title, the course id and the class id.
        intent.putExtra("url", liveClass.getFile_link());
        intent.putExtra("title", liveClass.getTitle());
        intent.putExtra("courseID", liveClass.getCourse_id());
        intent.putExtra("liveCourseID", liveClass.getId());
        startActivity(intent);
    }

    /** The fetched classes are cached; the list follows the cache. */
    @Override
    public void onSearchOpen() {
        showClasses();
    }

    @Override
    public void onSearchClose() {
        showClasses();
    }

    @Override
    public void onSearchRefresh() {
        showClasses();
    }
}
