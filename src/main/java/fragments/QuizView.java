package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.QuizScoreBinding;
import app.fragments.BaseFragment;
import callback.QuizScoreListener;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TopScorerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Score screen of a finished quiz: the user's rank ("rank/total", filled in by the view model)
 * and the quiz's top scorers.
 */
public class QuizView extends BaseFragment implements QuizScoreListener {

    public QuizScoreBinding binding;

    /** Pop-ups the server has for this screen, kept until the screen shows them. */
    public ArrayList<PopUpModel> popUps = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QuizScoreBinding.inflate(inflater, container, false);
        return binding.getRoot();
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
