/*
 * Lists one course's test series. loadRows reads "courseId" and "filterType" from the arguments
 * and fetches through a fragment-scoped TestSeriesViewModel, passing this fragment so that the
 * parent class receives the result.
 */
package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.fragments.TestSeriesTitlesFragment;

/** The test series of one course ("courseId"; "filterType" narrows them), by title. */
public class TestSeriesByCourseFragment extends TestSeriesTitlesFragment {
    public TestSeriesViewModel viewModel;
    public String courseId = "";
    public String filterType = "";

    public static TestSeriesByCourseFragment newInstance(String courseId, String filterType) {
        TestSeriesByCourseFragment fragment = new TestSeriesByCourseFragment();
        Bundle arguments = new Bundle();
        arguments.putString("courseId", courseId);
        arguments.putString("filterType", filterType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadRows() {
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Also stored in the parent's field, so the parent's code uses the same view model
        // instance that runs this fetch.
        testSeriesViewModel = viewModel;
        if (getArguments() != null) {
            // Missing keys give empty strings, which are sent as they are.
            courseId = getArguments().getString("courseId", "");
            filterType = getArguments().getString("filterType", "");
        }
        viewModel.fetchTestSeriesByCourseID(this, courseId, filterType);
    }
}
