/*
 * Shows a TestPaperModel with separate question and solution lists of the same model type, plus
 * next and close signals.
 */
package app.view.callback;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

public interface TestPaperView extends BaseView {
    void showTestPaper(TestPaperModel dataModel, List<TestQuestionSolutionModel> questionList, List<TestQuestionSolutionModel> solutionList);
    void onTestPaperNext();
    void close();
}
