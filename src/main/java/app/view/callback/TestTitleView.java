/*
 * Test screen contract: series and quiz series models, combined content lists, subjective items,
 * index and progress, per-test bookmark and status updates, plus methods whose results the caller
 * reads back.
 */
package app.view.callback;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestTitleView extends BaseView {
    void showTestSeries(TestSeriesModel series);
    void showQuizTestSeries(QuizTestSeriesDataModel series);
    /**
     * Tests, PDFs and subjective items arrive in one call as three parallel lists.
     */
    void showTestContent(List<TestTitleModel> tests, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives);
    void showSubjective(TestSubjectiveModel subjective);
    void showTestIndex(int index);
    void setTestProgress(boolean show);
    void updateTestBookmark(TestTitleModel test, boolean isBookmarked);
    void updateTestStatus(TestTitleModel test, boolean isCompleted);
    void onTestRefresh();
    /**
     * Returns a boolean to the caller, unlike the show and update methods.
     */
    boolean isTestLocked(TestTitleModel test);
    void onTestOpen(TestTitleModel test);
    void onTestDownload(TestTitleModel test);
    /**
     * Returns a TestPaperModel for the given test, so the implementer supplies data rather than
     * only displaying it.
     */
    TestPaperModel loadTestPaper(TestTitleModel test);
}
