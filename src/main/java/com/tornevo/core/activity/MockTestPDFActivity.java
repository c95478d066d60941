/*
 * Lists mock-test PDFs by title on the shared tile-list screen and opens a tapped one in
 * PdfViewerActivity. loadList shows loading and hands the view model to loadPdfs, which a subclass
 * can override to ask for other PDFs while keeping the same list and click handling. Results
 * arrive in showStudyList; onStudyRefresh passes a null adapter and list to showList.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import app.course.folder.TitleRowAdapter;
import app.view.callback.StudyListView;

/**
 * Mock-test PDFs (tile MOCK_TEST_PDF): the study materials of type "mock_test"
 * (StudyMaterialViewModel), by title; a tap opens the PDF.
 */
public class MockTestPDFActivity extends TileListActivity implements StudyListView {

    @Override
    protected String getScreenTitle() {
        return "Mock Test PDF";
    }

    @Override
    protected void loadList() {
        showLoading();
        loadPdfs(new ViewModelProvider(this).get(StudyMaterialViewModel.class));
    }

    /** Asks for the screen's PDFs; they come back through showStudyList / onStudyRefresh. */
    protected void loadPdfs(StudyMaterialViewModel viewModel) {
        // "mock_test" is the type key sent with the request.
        viewModel.getMockTestPdf("mock_test", this);
    }

    @Override
    public void showStudyList(List<StudyModel> studyList) {
        showList(new TitleRowAdapter<StudyModel>(studyList) {
            @Override
            protected String titleOf(StudyModel item) {
                return item.getTitle();
            }

            @Override
            protected View.OnClickListener clickOf(StudyModel item, RowHolder holder) {
                // The viewer receives the PDF link, the title and the item's save flag as extras.
                return v -> startActivity(new Intent(MockTestPDFActivity.this, PdfViewerActivity.class)
                        .putExtra("url", item.getPdfLink())
                        .putExtra("title", item.getTitle())
                        .putExtra("save_flag", item.getSaveFlag()));
            }
        }, studyList);
    }

    @Override
    public void onStudyRefresh() {
        showList(null, null);
    }
}
