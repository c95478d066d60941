/*
 * Shows taken quizzes, one title per row, and makes a row tappable only when its quiz has a
 * solution video. The list is kept as given and read at bind time.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.binding.QuizItemBinding;

/**
 * Quizzes already taken, one row per title; a quiz with a solution video plays it on a tap
 * (ClickDispatcher 7).
 */
public class QuizTitleAdapter extends RecyclerView.Adapter<QuizTitleAdapter.Holder> {

    public final List<QuizTitleModel> quizzes;

    public QuizTitleAdapter(List<QuizTitleModel> quizzes) {
        this.quizzes = quizzes;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is inflated from quiz_list_content and wrapped in its binding, which the
        // holder keeps for every later bind.
        return new Holder(QuizItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        QuizTitleModel quiz = quizzes.get(position);
        holder.binding.titleText.setText(quiz.getTitle());
        String video = quiz.getQuizSolutionsVideo();
        // A null or empty video sets a null listener on purpose, clearing any listener left on a
        // recycled row; otherwise the listener gets the holder, the quiz and action 7.
        holder.binding.getRoot().setOnClickListener(video == null || video.isEmpty() ? null : new ClickDispatcher(holder, quiz, 7));
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final QuizItemBinding binding;

        public Holder(QuizItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
