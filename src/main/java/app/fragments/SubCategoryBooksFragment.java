/*
 * Lists the study materials of a sub-category and orders a tapped one: loadRows asks
 * PDFNotesDynamicViewModel for them, showStudyMaterials keeps the models in books and shows their
 * titles, and onRowClick maps a row position back to its model. setStudyRefreshing shows or hides
 * the loading state while the request runs.
 */
package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.StudyView;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The books of a store sub-category (arguments "category" and "subCategory"): the study materials
 * filed under that sub-category, listed by title; a tapped book is ordered (its delivery form) on
 * the study material screen.
 */
public class SubCategoryBooksFragment extends TitleListFragment implements StudyView {
    /**
     * Kept parallel to the shown titles, so a row position is the index of its book; it is
     * replaced whole on each answer.
     */
    private final List<StudyModel> books = new ArrayList<>();

    @Override
    protected void loadRows() {
        String subCategory = getArguments() == null ? "" : getArguments().getString("subCategory", "");
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getStudyMaterialUniqueCategoryByCategory(this, subCategory, 0);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> studyMaterials) {
        List<String> titles = new ArrayList<>();
        books.clear();
        // A null answer leaves both books and the rows empty.
        if (studyMaterials != null) {
            books.addAll(studyMaterials);
            for (StudyModel model : studyMaterials) {
                titles.add(model.getTitle());
            }
        }
        showRows(titles);
    }

    @Override
    protected void onRowClick(int position) {
        // Out-of-range positions and any other host activity make a tap do nothing.
        if (position >= 0 && position < books.size() && requireActivity() instanceof StudyMaterialActivity) {
            ((StudyMaterialActivity) requireActivity()).orderBook(books.get(position));
        }
    }

    @Override
    public void setStudyRefreshing(boolean state) {
        if (state) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes) {
    }
}
