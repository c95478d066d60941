/*
 * Lists a submitted quiz's questions, numbered from 1, as plain rows whose action button is
 * hidden. Each row's tap listener is given the view holder and action code 2; the holder carries
 * the adapter and the row's current position, through which the tapped question and the solution
 * container are within reach.
 */
package app.course.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizQuestionsModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionRowBinding;
import app.listeners.MultiActionClickListener3;

/**
 * A quiz's questions after it is submitted; a tap opens the question's full solution in the
 * screen's container (MultiActionClickListener3 2).
 */
public class QuizSolutionAdapter extends RecyclerView.Adapter<QuizSolutionAdapter.ViewHolder> {
    public final Context context;
    /** The container the full solution is shown in. */
    public final int containerId;
    public final List<QuizQuestionsModel> questions = new ArrayList<>();

    public QuizSolutionAdapter(Context context, int containerId, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.containerId = containerId;
        // The questions are copied into the adapter's own list; a null list leaves it empty.
        if (questions != null) {
            this.questions.addAll(questions);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, ActionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Numbering is position plus one: the first question reads '1. ' followed by its text.
        holder.binding.titleText.setText((position + 1) + ". " + questions.get(position).getQuestion());
        // The shared row layout's button is hidden on every bind, since these rows act only on a
        // tap.
        holder.binding.actionButton.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new MultiActionClickListener3(holder, 2));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final QuizSolutionAdapter outer;
        public final ActionRowBinding binding;

        public ViewHolder(QuizSolutionAdapter outer, ActionRowBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }

        /** The row's position in the adapter (R8's name for it). */
        public int g() {
            // Reads the binding position at call time, so it gives NO_POSITION once the row has
            // been removed.
            return getBindingAdapterPosition();
        }
    }
}
