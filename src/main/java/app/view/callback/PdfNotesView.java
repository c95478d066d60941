/*
 * A PDF notes list, study material categories, and a search keyed by course id make up this view's
 * callbacks.
 */
package app.view.callback;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public interface PdfNotesView extends BaseView {
    void showPdfNotesList(List<PDFNotesDynamicDataModel> newsList);
    void showPdfCategories(List<StudyMaterialUniqueCategoryData> dataList);
    void onPdfSearch(String courseId);
}
