/*
 * Lists one row per test section with five text fields: the section title and four counts. Rows
 * come only from differ's current list. Callers submit a new list to differ, which compares it
 * with the old one off the main thread and then notifies this adapter, so getItemCount and
 * onBindViewHolder read the same snapshot.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSubmitDetailsModel;
import com.tornevo.officers_academy.R;

/**
 * Rows of the test's submit summary: per section, its questions, answered, marked for review and
 * not answered; the rows are handed to differ.
 */
public class SubmitSummaryAdapter extends RecyclerView.Adapter<SubmitSummaryAdapter.ViewHolder> {
    /**
     * Rows count as the same item when their section titles match. String.valueOf turns a null
     * title into the text "null", so comparing never throws, and two rows with null titles match
     * each other.
     */
    public final AsyncListDiffer<TestSubmitDetailsModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<TestSubmitDetailsModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull TestSubmitDetailsModel oldItem, @NonNull TestSubmitDetailsModel newItem) {
            return String.valueOf(oldItem.getSectionTitle()).equals(String.valueOf(newItem.getSectionTitle()));
        }

        @Override
        public boolean areContentsTheSame(@NonNull TestSubmitDetailsModel oldItem, @NonNull TestSubmitDetailsModel newItem) {
            // A kept row is rebound only when the model's equals reports a difference.
            return oldItem.equals(newItem);
        }
    });

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submit_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestSubmitDetailsModel row = differ.getCurrentList().get(position);
        holder.section.setText(row.getSectionTitle());
        // Each count is turned into its digits before setText, e.g. 7 answered shows as "7".
        holder.total.setText(String.valueOf(row.getTotalQuestions()));
        holder.answered.setText(String.valueOf(row.getAnswered()));
        holder.marked.setText(String.valueOf(row.getMarkedForReview()));
        holder.notAnswered.setText(String.valueOf(row.getNotAnswered()));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView section;
        public final TextView total;
        public final TextView answered;
        public final TextView marked;
        public final TextView notAnswered;

        /**
         * The five views are looked up once per holder, so binding does no view search. Each id
         * must exist in item_submit_summary; otherwise the field is null and binding throws.
         */
        public ViewHolder(View view) {
            super(view);
            section = view.findViewById(R.id.summary_section);
            total = view.findViewById(R.id.summary_total);
            answered = view.findViewById(R.id.summary_answered);
            marked = view.findViewById(R.id.summary_marked);
            notAnswered = view.findViewById(R.id.summary_not_answered);
        }
    }
}
