/*
 * Requests recent classes from the fragment-scoped RecordedViewModel, passing LIMIT. The view
 * model answers through the RecordListView callbacks. showRecordList turns the records into title
 * rows for TitleListFragment.
 */
package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.RecordListView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;
import java.util.List;

/** My zone's recent classes: the latest recorded classes (RecordedViewModel.getRecentClasses), by title. */
public class RecentClassesFragment extends TitleListFragment implements RecordListView {
    /**
     * This count is sent with the request.
     */
    private static final int LIMIT = 20;

    @Override
    protected void loadRows() {
        new ViewModelProvider(this).get(RecordedViewModel.class).getRecentClasses(this, LIMIT);
    }

    @Override
    public void showRecordList(List<? extends AllRecordModel> recordList) {
        List<String> titles = new ArrayList<>();
        // A null list yields no titles, so the list shows as empty.
        if (recordList != null) {
            for (AllRecordModel record : recordList) {
                titles.add(record.getTitle());
            }
        }
        showRows(titles);
    }

    @Override
    public void onRecordListRefresh() {
        showRows(null);
    }
}
