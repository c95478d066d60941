package app.view.callback;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Adds quiz title display plus per-test lock, start and state callbacks to BaseView.
 */
public interface QuizView extends BaseView {
    void showQuizTitle(QuizTitleModel quiz);
    void setQuizTestLocked(TestTitleModel test, boolean isLocked);
    void onQuizTestStart(TestTitleModel test);
    void setQuizTestState(TestTitleModel test, boolean forceStop);
    void setQuizLoading(boolean state);
}
