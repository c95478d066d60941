/*
 * Lists the current series' tests by title from the list held by the hosting activity's
 * TestSeriesViewModel, and passes a tapped test to the activity through TestTitleView.
 */
package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.TestTitleView;

/**
 * The "tests" tab of a test series: the series' tests as the screen loaded them; a tap opens the
 * test through the screen.
 */
public class TestTitleFragment extends TitleListFragment {
    public String isPurchased;
    public String subjectId;
    private final List<TestTitleModel> tests = new ArrayList<>();

    @Override
    protected void loadRows() {
        tests.clear();
        // Nothing is fetched here; a null list from the view model shows the empty line.
        List<TestTitleModel> loaded = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getLoadedTestTitles();
        if (loaded != null) {
            tests.addAll(loaded);
        }
        List<String> rows = new ArrayList<>();
        for (TestTitleModel test : tests) {
            rows.add(test.getTitle());
        }
        showRows(rows);
    }

    @Override
    protected void onRowClick(int position) {
        // Taps are dropped when the position is out of range or the host activity does not
        // implement TestTitleView.
        if (position >= 0 && position < tests.size() && requireActivity() instanceof TestTitleView) {
            ((TestTitleView) requireActivity()).onTestOpen(tests.get(position));
        }
    }
}
