package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.SearchActionView;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.viewmodel.LiveClassesViewModel;

import java.util.ArrayList;
import java.util.List;

/** The live classes (get/liveclasses through LiveClassesViewModel), by title. */
public class LiveClassFragment extends TitleListFragment implements SearchActionView {
    private LiveClassesViewModel viewModel;

    @Override
    protected void loadRows() {
        viewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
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
