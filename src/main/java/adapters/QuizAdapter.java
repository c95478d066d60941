/*
 * Lists quiz titles with a button labelled by whether the quiz was attempted. Taps go to
 * MultiActionClickListener with the adapter, the quiz and its row holder. The quizzes are copied
 * in at construction, so later changes to the caller's list are not seen.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;
import app.listeners.MultiActionClickListener;

/**
 * Quiz titles, one row each with an "attempt" button; a tap hands the quiz to the listener
 * (MultiActionClickListener 19), and a quiz already attempted is relabelled "reattempt".
 */
public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizHolder> {

    /** The screen that opens a quiz. */
    public interface Listener {
        void onQuizClick(QuizTitleModel quiz);
    }

    public final Listener listener;
    public final List<QuizTitleModel> items = new ArrayList<>();

    public QuizAdapter(Listener listener, List<QuizTitleModel> items) {
        this.listener = listener;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @NonNull
    @Override
    public QuizHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizHolder(ActionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull QuizHolder holder, int position) {
        QuizTitleModel quiz = items.get(position);
        holder.binding.titleText.setText(quiz.getTitle());
        // Only the exact string "1" means attempted: "0", null or any other value shows attempt,
        // and the comparison is null-safe because the literal is the receiver.
        holder.binding.actionButton.setText("1".equals(quiz.getCheckattempt()) ? R.string.reattempt : R.string.attempt);
        // A fresh listener per bind ties the button to the quiz now at this position, not to one a
        // recycled row showed before.
        holder.binding.actionButton.setOnClickListener(new MultiActionClickListener(this, quiz, holder, 19));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class QuizHolder extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;

        public QuizHolder(ActionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
