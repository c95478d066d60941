/*
 * Quiz list contract: quiz titles, exams and results each arrive as wildcard lists, and both
 * selection and retry hand back a QuizTitleModel.
 */
package app.view.callback;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizListView extends BaseView {
    void showQuizList(List<? extends QuizTitleModel> quizList);
    void showQuizExams(List<? extends QuizExam> quizList);
    void showQuizResults(List<? extends QuizTitleModel> resList);
    void onQuizSelected(QuizTitleModel quiz);
    void onQuizRetry(QuizTitleModel quiz);
}
