/*
 * Study materials and PDF notes lists arrive through separate methods, and a boolean toggles the
 * refreshing state.
 */
package app.view.callback;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyView extends BaseView {
    void showStudyMaterials(List<StudyModel> studyMaterials);
    void setStudyRefreshing(boolean state);
    void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes);
}
