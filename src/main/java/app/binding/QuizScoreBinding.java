/*
 * Inflates or wraps the quiz score screen. bind resolves the rank text, the top scorers container
 * and the progress bar in nested checks, and throws one exception for whichever view is missing
 * first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

// View binding of fragment_quiz_score: the user's rank, the top scorers and a progress bar.
public final class QuizScoreBinding {

    public final LinearLayout rootView;

    public final TextView rankText;

    public final LinearLayout topScorersLayout;

    public final ProgressBar progressBar;

    public QuizScoreBinding(LinearLayout rootView, TextView rankText, LinearLayout topScorersLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.rankText = rankText;
        this.topScorersLayout = topScorersLayout;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static QuizScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quiz_score, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuizScoreBinding bind(View root) {
        // Each nested step overwrites id before its lookup, so the throw below names the view that
        // failed; for example, if rank_text and top_scorers_layout exist but quiz_score_progress
        // does not, id is quiz_score_progress when the exception is built.
        int id = R.id.rank_text;
        TextView rankText = (TextView) ViewFinder.findChildViewById(root, id);
        if (rankText != null) {
            id = R.id.top_scorers_layout;
            LinearLayout topScorersLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (topScorersLayout != null) {
                id = R.id.quiz_score_progress;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(root, id);
                if (progressBar != null) {
                    // The root is cast to LinearLayout only after all three lookups succeed.
                    return new QuizScoreBinding((LinearLayout) root, rankText, topScorersLayout, progressBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
