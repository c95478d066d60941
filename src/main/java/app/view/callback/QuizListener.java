package app.view.callback;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

/** Screen that receives a course's quiz titles from CourseQuizViewModel. */
public interface QuizListener extends BaseView {
    void showQuizzes(List<QuizTitleModel> quizzes);
}
