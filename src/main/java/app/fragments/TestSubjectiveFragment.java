/*
 * Shows the subjective papers of the current test series by title and opens a tapped paper in
 * PdfViewerActivity. loadRows copies the list already held by the hosting activity's
 * TestSeriesViewModel into papers. It then builds the row titles in the same order, so a row
 * position indexes papers.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The "subjective" tab of a test series: its subjective papers as the screen loaded them; a tap
 * opens the paper's PDF.
 */
public class TestSubjectiveFragment extends TitleListFragment {
    public String isPurchased;
    public String subjectId;
    public boolean singleTab;
    public Activity activity;
    private final List<TestSubjectiveModel> papers = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that onRowClick can build and start the viewer intent from the activity.
        activity = requireActivity();
    }

    @Override
    protected void loadRows() {
        papers.clear();
        // The view model is scoped to the activity, so this reads what the screen loaded earlier;
        // nothing is fetched here, and a null list gives the empty line.
        List<TestSubjectiveModel> loaded = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getLoadedTestSubjectives();
        if (loaded != null) {
            papers.addAll(loaded);
        }
        List<String> rows = new ArrayList<>();
        for (TestSubjectiveModel paper : papers) {
            rows.add(paper.getTitle());
        }
        showRows(rows);
    }

    @Override
    protected void onRowClick(int position) {
        // Out-of-range positions, including -1, end the tap with no action.
        if (position < 0 || position >= papers.size()) {
            return;
        }
        TestSubjectiveModel paper = papers.get(position);
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", paper.getPdfUrl());
        intent.putExtra("title", paper.getTitle());
        intent.putExtra("save_flag", paper.getSaveFlag());
        activity.startActivity(intent);
    }
}
