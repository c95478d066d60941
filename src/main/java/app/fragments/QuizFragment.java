package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.CourseQuizViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.QuizListener;

/** The quiz tab of a folder course (FolderCourseTabContentsActivity): the titles of the course's quizzes ("courseid" argument). */
public class QuizFragment extends TitleListFragment implements QuizListener {

    @Override
    protected void loadRows() {
        String courseId = getArguments() != null ? getArguments().getString("courseid", "") : "";
        new ViewModelProvider(requireActivity()).get(CourseQuizViewModel.class).getCourseQuiz(this, courseId);
    }

    @Override
    public void showQuizzes(List<QuizTitleModel> quizzes) {
        List<String> titles = new ArrayList<>();
        if (quizzes != null) {
            for (QuizTitleModel quiz : quizzes) {
                titles.add(quiz.getTitle());
            }
        }
        showRows(titles);
    }
}
