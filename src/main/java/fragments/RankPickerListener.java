/*
 * Reacts to the rank-predictor ruler on the test overview. Both settled and in-between values go
 * through showRank, which asks the fragment for the rank that matches the picked marks in the
 * model's predictor data. It then writes that rank into the analysis tab's rank text.
 */
package fragments;

import app.binding.LayoutTestAnalysisBinding;
import app.fragments.TestOverviewFragment;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import com.tornevo.core.model.TestAnalysisModel;

/**
 * The rank predictor's ruler on a test result: shows the predicted rank for the marks picked.
 */
public final class RankPickerListener implements RulerValuePickerListener {
    public final TestOverviewFragment fragment;
    public final TestAnalysisModel model;

    public RankPickerListener(TestOverviewFragment fragment, TestAnalysisModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onValueChange(int selectedValue) {
        showRank(selectedValue);
    }

    @Override
    public void onIntermediateValueChange(int selectedValue) {
        showRank(selectedValue);
    }

    private void showRank(int marks) {
        // The cast holds only while the fragment's tab binding is the analysis layout.
        LayoutTestAnalysisBinding tabBinding = (LayoutTestAnalysisBinding) fragment.binding.tabBinding;
        tabBinding.rankText.setText("Rank  " + fragment.getRankForMarks(model.getRankPredictor(), marks));
    }
}
