package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding.QuizScoreBinding;
import app.fragments.BaseFragment;
import callback.QuizScoreListener;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.List;

import util.LoginManager;

/**
 * Score screen of a finished quiz: the user's rank ("rank/total", filled in by the view model)
 * and the quiz's top scorers.
 */
public class QuizView extends BaseFragment implements QuizScoreListener {

    public QuizScoreBinding binding;

    /** Pop-ups the server has for this screen, kept until the screen shows them. */
    public ArrayList<PopUpModel> popUps = new ArrayList<>();

    /** The score screen of a quiz (its exam ranks the user). */
    public static QuizView newInstance(int quizId, String examId) {
        QuizView view = new QuizView();
        Bundle arguments = new Bundle();
        arguments.putInt("quiz_id", quizId);
        arguments.putString("exam_id", examId);
        view.setArguments(arguments);
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QuizScoreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QuizMainViewModel quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        int quizId = requireArguments().getInt("quiz_id");
        String examId = requireArguments().getString("exam_id");
        quizMainViewModel.getQuizRank(quizId, LoginManager.getInstance().getUserId(), examId == null ? 0 : Integer.parseInt(examId), 0, this);
        quizMainViewModel.fetchQuizTopScorers(this, quizId);
    }

    public void showProgress(boolean show) {
        if (binding != null) {
            binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** One line per top scorer: rank, name and marks. */
    public void showTopScorers(List<TopScorerItem> topScorers) {
        if (binding == null) {
            return;
        }
        binding.topScorersLayout.removeAllViews();
        for (TopScorerItem scorer : topScorers) {
            TextView line = new TextView(binding.getRoot().getContext());
            line.setText(String.format("%d. %s  %s", scorer.getRank(), scorer.getName(), scorer.getMarks()));
            binding.topScorersLayout.addView(line);
        }
    }

    /** A null list means the server had none. */
    public void showPopups(ArrayList<PopUpModel> popUpModels) {
        popUps = popUpModels == null ? new ArrayList<>() : popUpModels;
    }
}
