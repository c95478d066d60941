/*
 * Lists test series titles for one of three kinds and opens a tapped series. newInstance writes
 * the kind into the fragment arguments. loadRows reads it back to choose one of three fetches on
 * TestSeriesViewModel, and the view model answers through the TestSeriesView callbacks with this
 * fragment as listener. showFreeTestSeries keeps the models in series in the same order as the
 * titles it passes to showRows, so a row position indexes series directly. The error and clear
 * callbacks show the empty line instead.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.TestSeriesView;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of test series by title: all of them, the user's own, or the live ones (the "kind"
 * argument), fetched through TestSeriesViewModel.
 */
public class TestSeriesTitlesFragment extends TitleListFragment implements TestSeriesView {
    /**
     * Values of the "kind" argument; loadRows treats any other value as ALL.
     */
    public static final int ALL = 0;
    public static final int MY = 1;
    public static final int LIVE = 2;

    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesView testSeriesListener = this;
    private final List<TestSeriesModel> series = new ArrayList<>();

    public static TestSeriesTitlesFragment newInstance(int kind) {
        TestSeriesTitlesFragment fragment = new TestSeriesTitlesFragment();
        fragment.setKind(kind);
        return fragment;
    }

    /**
     * The kind is stored in the arguments rather than a field, so it can be read back after the
     * fragment is recreated.
     */
    protected void setKind(int kind) {
        Bundle arguments = new Bundle();
        arguments.putInt("kind", kind);
        setArguments(arguments);
    }

    @Override
    protected void loadRows() {
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Missing arguments and a missing key both fall back to ALL.
        int kind = getArguments() == null ? ALL : getArguments().getInt("kind", ALL);
        if (kind == MY) {
            testSeriesViewModel.fetchMyTestSeries(testSeriesListener);
        } else if (kind == LIVE) {
            testSeriesViewModel.fetchLiveTestSeries(testSeriesListener);
        } else {
            testSeriesViewModel.fetchAllTestSeries(testSeriesListener);
        }
    }

    @Override
    public void showFreeTestSeries(List<TestSeriesModel> list) {
        List<String> titles = new ArrayList<>();
        series.clear();
        if (list != null) {
            series.addAll(list);
            for (TestSeriesModel testSeries : list) {
                titles.add(testSeries.getTitle());
            }
        }
        showRows(titles);
    }

    /** A tapped series becomes the selected one and opens its tests. */
    @Override
    protected void onRowClick(int position) {
        // Positions outside series, such as the adapter's no-position value of -1, are ignored.
        if (position >= 0 && position < series.size()) {
            testSeriesViewModel.setSelectedTestSeries(series.get(position));
            Intent intent = new Intent(requireContext(), NewTestTitleActivity.class);
            intent.putExtra("testid", -1);
            startActivity(intent);
        }
    }

    /**
     * Errors and clears show the "no data" line; series keeps its old models, but with no rows
     * left none of them can be tapped.
     */
    @Override
    public void showError() {
        showRows(null);
    }

    @Override
    public void clearMyTestSeries() {
        showRows(null);
    }

    @Override
    public void onQuizListLoaded(List<QuizTestSeriesDataModel> quizzes) {
    }
}
