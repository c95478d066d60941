package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import callback.QuizQuestionsListener;

import com.tornevo.core.model.QuizQuestionModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz questions screen: it receives the quiz's questions and, once the answers were submitted,
 * the solution, which the live quiz view model sorts into correct, wrong and unattempted answers.
 */
public class ResponseOwner extends BaseFragment implements QuizQuestionsListener {

    /** The request code R8 kept with the quiz-submit click (ClickDispatcher's default branch). */
    public static final int DEFAULT_ID = 0;

    public QuizLiveViewModel viewModel;

    public List<QuizQuestionModel> questions = new ArrayList<>();

    public QuizSolutionModel solution;

    /** The live quiz being answered, its questions, and the step the next answer moves to. */
    public QuizLiveViewModel responseViewModel;
    public List<QuizQuestionsModel> responseId = new ArrayList<>();
    public boolean isAnswerRequired;
    public int nextStep;

    /** Shows question `step`, or submits the quiz after the last one. */
    public void moveToNext(int step) {
        if (step < responseId.size()) {
            responseViewModel.setCurrentQuestion(responseId.get(step), step);
        } else {
            responseViewModel.submitQuiz();
        }
    }

    private QuizLiveViewModel liveViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        }
        return viewModel;
    }

    /** A null list means the questions could not be fetched. */
    public void showQuestions(List<QuizQuestionModel> quizQuestions) {
        questions = quizQuestions == null ? new ArrayList<>() : quizQuestions;
    }

    /** A null solution means the submission failed. */
    public void showSolution(QuizSolutionModel quizSolution) {
        solution = quizSolution;
        if (quizSolution != null) {
            QuizLiveViewModel live = liveViewModel();
            live.init();
            live.processSolutionResponse(quizSolution);
        }
    }
}
