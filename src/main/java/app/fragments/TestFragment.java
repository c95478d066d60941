package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The test tab of a bought course (arguments: courseid, testid): the course's test series; a tapped one opens its tests. */
public class TestFragment extends TestSeriesTitlesFragment {

    @Override
    protected void loadRows() {
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        String courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        testSeriesViewModel.fetchTestSeriesByCourseID(this, courseId, "");
    }
}
