package app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.course.folder.ClickDispatcher;
import callback.QuizQuestionsListener;
import fragments.QuizView;
import navigation.FragmentHelper;

import com.tornevo.core.model.QuizQuestionModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz questions screen: it receives the quiz's questions and shows them one by one; a tapped
 * option is the answer (ResponseSubmitter) and moves on. After the last one, or "submit" confirmed
 * (ClickDispatcher's default branch), the answers are saved and scored by the server; the solution
 * that comes back is sorted by the live quiz view model into correct, wrong and unattempted
 * answers, and the score shows with the rank and top scorers (QuizView).
 */
public class ResponseOwner extends BaseFragment implements QuizQuestionsListener {

    /** The request code R8 kept with the quiz-submit click (ClickDispatcher's default branch). */
    public static final int DEFAULT_ID = 0;
    /** ClickDispatcher's kind for the quiz-submit click: none of its listed kinds. */
    private static final int SUBMIT_CLICK = 29;

    public QuizLiveViewModel viewModel;

    public List<QuizQuestionModel> questions = new ArrayList<>();

    public QuizSolutionModel solution;

    /** The live quiz being answered, its questions, and the step the next answer moves to. */
    public QuizLiveViewModel responseViewModel;
    public List<QuizQuestionsModel> responseId = new ArrayList<>();
    public boolean isAnswerRequired;
    public int nextStep;

    public QuizMainViewModel quizMainViewModel;
    public TextView questionText;
    public LinearLayout optionsLayout;
    public Button submitButton;

    /** Opens the quiz over the screen's content. */
    public static void open(FragmentActivity activity, QuizTitleModel quiz) {
        ResponseOwner owner = new ResponseOwner();
        Bundle arguments = new Bundle();
        arguments.putString("quiz_id", quiz.getId());
        arguments.putString("exam_id", quiz.getExam());
        owner.setArguments(arguments);
        FragmentHelper.showFragment(activity, android.R.id.content, owner, ResponseOwner.class.getSimpleName());
    }

    private int quizId() {
        return Integer.parseInt(requireArguments().getString("quiz_id"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_questions, container, false);
        questionText = view.findViewById(R.id.quiz_question);
        optionsLayout = view.findViewById(R.id.quiz_options);
        submitButton = view.findViewById(R.id.quiz_submit);
        submitButton.setOnClickListener(v -> confirmSubmit());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        responseViewModel = liveViewModel();
        quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        responseViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), this::showQuestion);
        responseViewModel.isQuizComplete().observe(getViewLifecycleOwner(), complete -> {
            if (complete) {
                quizMainViewModel.saveResponse(requireContext(), quizId(), responseViewModel.getResponseJson(), this);
            }
        });
        quizMainViewModel.getQuizQuestions(quizId(), 0, this);
    }

    /** The question, numbered by its place in the quiz, with a button for each of its options. */
    private void showQuestion(QuizQuestionsModel question) {
        questionText.setText((responseId.indexOf(question) + 1) + "/" + responseId.size() + ". " + question.getQuestion());
        optionsLayout.removeAllViews();
        String[] options = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4(), question.getOption5()};
        for (int i = 0; i < options.length; i++) {
            if (options[i] == null || options[i].isEmpty()) {
                continue;
            }
            int option = i + 1;
            Button button = new Button(requireContext());
            button.setText(options[i]);
            button.setOnClickListener(v -> {
                nextStep = responseViewModel.currentQuestion + 1;
                new Handler(Looper.getMainLooper()).post(new ResponseSubmitter(this, option));
            });
            optionsLayout.addView(button);
        }
    }

    /** Asks before the quiz is submitted with questions left. */
    private void confirmSubmit() {
        Dialog dialog = new Dialog(requireContext());
        Button yes = new Button(requireContext());
        yes.setText(R.string.submit_quiz);
        yes.setOnClickListener(new ClickDispatcher(this, dialog, SUBMIT_CLICK));
        dialog.setContentView(yes);
        dialog.show();
    }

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
        responseId = new ArrayList<>(questions);
        if (!responseId.isEmpty()) {
            moveToNext(0);
        }
    }

    /** A null solution means the submission failed. */
    public void showSolution(QuizSolutionModel quizSolution) {
        solution = quizSolution;
        if (quizSolution != null) {
            QuizLiveViewModel live = liveViewModel();
            live.init();
            live.processSolutionResponse(quizSolution);
            optionsLayout.removeAllViews();
            submitButton.setVisibility(View.GONE);
            questionText.setText(getString(R.string.quiz_score, quizSolution.getUsernetgainscore(), quizSolution.getTotalmarks(),
                    quizSolution.getUsercorrectscore(), quizSolution.getUserincorrectscore(), quizSolution.getUnattempted()));
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.quiz_score_container, QuizView.newInstance(quizId(), requireArguments().getString("exam_id")))
                    .commit();
        }
    }
}
