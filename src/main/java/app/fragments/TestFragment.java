package app.fragments;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.TestSeriesView;

/** The test tab of a bought course (arguments: courseid, testid): the course's test series; a tapped one opens its tests. */
public class TestFragment extends TitleListFragment implements TestSeriesView {
    public TestSeriesViewModel testSeriesViewModel;
    private final List<TestSeriesModel> series = new ArrayList<>();

    @Override
    protected void loadRows() {
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        String courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        testSeriesViewModel.fetchTestSeriesByCourseID(this, courseId, "");
    }

    @Override
    public void showFreeTestSeries(List<TestSeriesModel> list) {
        series.clear();
        List<String> titles = new ArrayList<>();
        if (list != null) {
            series.addAll(list);
            for (TestSeriesModel testSeries : list) {
                titles.add(testSeries.getTitle());
            }
        }
        showRows(titles);
    }

    @Override
    public void showError() {
        showRows(new ArrayList<>());
    }

    @Override
    protected void onRowClick(int position) {
        if (position >= 0 && position < series.size()) {
            testSeriesViewModel.setSelectedTestSeries(series.get(position));
            Intent intent = new Intent(requireContext(), NewTestTitleActivity.class);
            intent.putExtra("testid", -1);
            startActivity(intent);
        }
    }
}
