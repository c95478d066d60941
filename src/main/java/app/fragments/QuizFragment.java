/*
 * Asks the activity-scoped CourseQuizViewModel for the course's quizzes, and the answer comes back
 * through showQuizzes. The titles become rows, and the models are kept in the same order, so a
 * row's position is the index of its quiz.
 */
package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.QuizListener;

/** The quiz tab of a course: the titles of the course's quizzes ("courseid" argument); a tap opens the quiz. */
public class QuizFragment extends TitleListFragment implements QuizListener {
    private final List<QuizTitleModel> quizzes = new ArrayList<>();

    @Override
    protected void loadRows() {
        // With no arguments, or no "courseid", the request uses an empty id.
        String courseId = getArguments() != null ? getArguments().getString("courseid", "") : "";
        new ViewModelProvider(requireActivity()).get(CourseQuizViewModel.class).getCourseQuiz(this, courseId);
    }

    @Override
    public void showQuizzes(List<QuizTitleModel> quizzes) {
        // Clearing first makes a repeated answer replace the rows instead of adding to them, and a
        // null list leaves no rows.
        this.quizzes.clear();
        List<String> titles = new ArrayList<>();
        if (quizzes != null) {
            this.quizzes.addAll(quizzes);
            for (QuizTitleModel quiz : quizzes) {
                titles.add(quiz.getTitle());
            }
        }
        showRows(titles);
    }

    /** A quiz opens to be answered. */
    @Override
    protected void onRowClick(int position) {
        // This guards against a position outside the current quiz list.
        if (position >= 0 && position < quizzes.size()) {
            ResponseOwner.open(requireActivity(), quizzes.get(position));
        }
    }
}
