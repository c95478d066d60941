/*
 * Shows the options of a live poll and turns a tap into a vote sent to the PollView host. The
 * selection list drives everything: hasStarted, hasVoted and canVote read it to decide whether a
 * tap counts, and onBindViewHolder reads it to decide whether vote shares show and how each row is
 * coloured. Both setters replace the list and rebind every row.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.view.callback.PollView;

/**
 * The options of a live-class poll. The selection list holds the indexes the user picked; -1 means
 * nothing picked yet and a leading -2 that polling has not started (no vote is taken then). Once
 * the user has voted, each option shows its share of the votes and the correct answers are marked.
 * A tap on an option, while a vote may be cast, goes to the screen as onPollResult(index, text).
 */
public class PollOptionAdapter extends RecyclerView.Adapter<PollOptionAdapter.OptionViewHolder> {
    public final PollView host;
    public final List<LivePollOptionModel> options;
    public final long totalVotes;
    public List<Integer> selectedOptions;
    public final boolean singleChoice;
    public final boolean landscape;

    public PollOptionAdapter(PollView host, ArrayList<LivePollOptionModel> options, long totalVotes, List<Integer> selectedOptions,
                             boolean singleChoice, boolean landscape) {
        this.host = host;
        this.options = options;
        this.totalVotes = totalVotes;
        // A null list becomes empty, which counts as started with nothing picked; a non-null list
        // is stored as given, while the setters below store new lists.
        this.selectedOptions = selectedOptions == null ? new ArrayList<>() : selectedOptions;
        this.singleChoice = singleChoice;
        this.landscape = landscape;
    }

    /** The picks of a multiple-choice poll. */
    public void setSelectedOptions(List<Integer> selectedOptions) {
        this.selectedOptions = new ArrayList<>(selectedOptions);
        notifyDataSetChanged();
    }

    /** The pick of a single-choice poll. */
    public void setSelectedOption(int option) {
        List<Integer> picked = new ArrayList<>();
        picked.add(option);
        this.selectedOptions = picked;
        notifyDataSetChanged();
    }

    /** Same as setSelectedOption. */
    public void selectOption(int option) {
        setSelectedOption(option);
    }

    private boolean hasStarted() {
        // Only a -2 in the first slot means not started; an empty list or a list such as [-1]
        // counts as started.
        return selectedOptions.isEmpty() || selectedOptions.get(0) != -2;
    }

    private boolean hasVoted() {
        for (Integer option : selectedOptions) {
            // Any non-negative index counts as a vote, so [-1] and [-2] are not votes but [-1, 2]
            // is.
            if (option != null && option >= 0) {
                return true;
            }
        }
        return false;
    }

    private boolean canVote(int position) {
        if (!hasStarted()) {
            return false;
        }
        // A single-choice poll takes one vote in all; a multiple-choice poll takes each option
        // once, e.g. with [0, 2] picked, taps on rows 0 and 2 are refused and a tap on row 1 is
        // accepted.
        return singleChoice ? !hasVoted() : !selectedOptions.contains(position);
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poll_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        LivePollOptionModel option = options.get(position);
        holder.optionText.setText(option.getOption());
        boolean showResult = hasVoted();
        // Whole percent, rounded down by integer division: 3 of 7 votes gives 300 / 7 = 42%. With
        // no votes every row shows 0% instead of dividing by zero.
        int percent = totalVotes > 0 ? (int) (option.getVotes() * 100 / totalVotes) : 0;
        holder.progress.setVisibility(showResult ? View.VISIBLE : View.GONE);
        holder.percentText.setVisibility(showResult ? View.VISIBLE : View.GONE);
        holder.progress.setProgress(percent);
        holder.percentText.setText(percent + "%");
        int background = R.color.white;
        // A picked option turns green if it is correct or has no answer list to mark against, red
        // otherwise; an unpicked correct option turns green only once results show.
        if (selectedOptions.contains(position)) {
            background = option.isCorrect() || option.getAnswers() == null || option.getAnswers().isEmpty()
                    ? R.color.green_400 : R.color.red_500;
        } else if (showResult && option.isCorrect()) {
            background = R.color.green_400;
        }
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), background));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so it still
            // points at the right option if rows moved; NO_POSITION means the row is being
            // removed.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && canVote(index)) {
                // The host gets the index as a string, together with the option text.
                host.onPollResult(String.valueOf(index), options.get(index).getOption());
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /** One option row. */
    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView optionText;
        public final ProgressBar progress;
        public final TextView percentText;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            optionText = itemView.findViewById(R.id.option_text);
            progress = itemView.findViewById(R.id.option_progress);
            percentText = itemView.findViewById(R.id.option_percent);
        }
    }
}
