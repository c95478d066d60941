/*
 * Lists the tests of the test series selected earlier on the activity-scoped TestSeriesViewModel,
 * narrowed to one subject when one is passed. The results arrive in
 * TestTitleListFragment.showTestContent.
 */
package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The tests of the selected test series (of one subject when "subjectId" is given). */
public class TestTitlesFragment extends TestTitleListFragment {
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesModel testSeriesModel;
    public String subjectId;

    public static TestTitlesFragment newInstance(String subjectId) {
        TestTitlesFragment fragment = new TestTitlesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("subjectId", subjectId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadRows() {
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        // Set by an earlier screen of the same activity; if it is absent, the list is emptied and
        // no fetch is made.
        testSeriesModel = testSeriesViewModel.getSelectedTestSeries();
        subjectId = getArguments() == null ? null : getArguments().getString("subjectId");
        if (testSeriesModel == null) {
            showRows(null);
            return;
        }
        // The subject id is parsed to an int, and -1 is sent when no subject was given.
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, subjectId == null ? -1 : Integer.parseInt(subjectId));
    }
}
