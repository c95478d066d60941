package app.view.callback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * View of the search screen: one section per kind of result, a progress dialog while searching
 * and a message when nothing is found. The screen implements the first group; the names the view
 * model calls (second group) hand on to them.
 */
public interface SearchListener extends BaseView {

    void showProgress();

    void hideProgressDialog();

    void showMessage(String message);

    void showYoutubeRecords(List<AllRecordYoutubeClassModel> youtubeRecords);

    void showPaidRecords(List<AllRecordModel> paidRecords);

    void showCoursesByCategory(List<CourseModel> courses);

    void showCourseList(List<CourseModel> courses);

    void showTestSeriesList(List<TestSeriesModel> testSeriesList);

    void showProductList(List<ProductDataItem> products);

    void showStudyList(List<StudyModel> studyList);

    void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotesList);

    void showQuizTestSeriesList(List<QuizTestSeriesDataModel> quizTestSeriesList);

    /** A search is sent: a new search's previous results go, and the searching dialog shows. */
    void clearResults();

    /** A later page brought nothing more. */
    default void onNoMoreResults() {
        hideProgressDialog();
    }

    default void showFreeRecords(List<AllRecordYoutubeClassModel> records) {
        showYoutubeRecords(records);
    }

    default void showCourses(List<CourseModel> courses) {
        showCoursesByCategory(courses);
    }

    default void showFolderCourses(List<CourseModel> courses) {
        showCourseList(courses);
    }

    default void showTestSeries(List<TestSeriesModel> testSeries) {
        showTestSeriesList(testSeries);
    }

    default void showProducts(List<ProductDataItem> products) {
        showProductList(products);
    }

    default void showFreeNotes(List<StudyModel> notes) {
        showStudyList(notes);
    }

    default void showPaidNotes(List<PDFNotesDynamicListDataModel> notes) {
        showPdfNotes(notes);
    }

    default void showQuizSeries(List<QuizTestSeriesDataModel> quizSeries) {
        showQuizTestSeriesList(quizSeries);
    }
}
