/*
 * One listener class serves both overview buttons, and the id given at construction picks the
 * action. Each click reads the test currently selected in the fragment's view model. Any id other
 * than 0 or 1 does nothing.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.model.TestTitleModel;

import utils.AppUtils;

/**
 * Buttons of a test result's overview (TestOverviewFragment); the id picks the button:
 * 0 plays the solutions video, 1 shares the score.
 */
public final class OverviewClickListener implements View.OnClickListener {
    private final TestOverviewFragment fragment;
    private final int id;

    public OverviewClickListener(TestOverviewFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Read when the button is tapped, so the action follows the selection at that moment.
        TestTitleModel test = fragment.viewModel.getSelectedTestTitle();
        switch (id) {
            case 0:
                AppUtils.launch(fragment.requireContext(), test.getTestSolutionsVideo());
                break;
            case 1: {
                String text = "I scored " + fragment.overview.score + "/" + fragment.overview.total + " in " + test.getTitle();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser lets the user pick the app that receives the text.
                fragment.startActivity(Intent.createChooser(share, "Share result"));
                break;
            }
            default:
                break;
        }
    }
}
