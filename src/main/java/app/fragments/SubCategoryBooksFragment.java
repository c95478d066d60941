package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import app.view.callback.StudyView;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The books of a store sub-category (arguments "category" and "subCategory"): the study materials
 * filed under that sub-category, listed by title.
 */
public class SubCategoryBooksFragment extends TitleListFragment implements StudyView {

    @Override
    protected void loadRows() {
        String subCategory = getArguments() == null ? "" : getArguments().getString("subCategory", "");
        new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class).getStudyMaterialUniqueCategoryByCategory(this, subCategory, 0);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> studyMaterials) {
        List<String> titles = new ArrayList<>();
        if (studyMaterials != null) {
            for (StudyModel model : studyMaterials) {
                titles.add(model.getTitle());
            }
        }
        showRows(titles);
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
