/*
 * Lists the quizzes of the quiz series selected earlier on the activity-scoped
 * TestSeriesViewModel, narrowed to one subject when one is passed. The result reaches
 * showTestContent in TestTitleListFragment.
 */
package fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The quizzes of the selected quiz series (of one subject when "subjectId" is given). */
public class QuizTestTitlesFragment extends TestTitleListFragment {
    public TestSeriesViewModel testSeriesViewModel;
    public QuizTestSeriesDataModel testSeriesModel;
    public String subjectId;

    public static QuizTestTitlesFragment newInstance(String subjectId) {
        QuizTestTitlesFragment fragment = new QuizTestTitlesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("subjectId", subjectId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadRows() {
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        // Must have been set by an earlier screen of the same activity; if it is absent, the list
        // is shown empty and nothing is fetched.
        testSeriesModel = testSeriesViewModel.getSelectedQuizTestSeries();
        subjectId = getArguments() == null ? null : getArguments().getString("subjectId");
        if (testSeriesModel == null) {
            showRows(null);
            return;
        }
        // When no subject was given, the string "-1" is sent in place of a subject id.
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.getId(), subjectId == null ? "-1" : subjectId);
    }
}
