/*
 * Shows one row per SectionOverviewEntity from the caller's list. Each row writes the section's
 * name, its score over its total, and three counts into the text views of item_section_result. The
 * list is held by reference, so a caller that changes it must send a notify call before the rows
 * reflect it.
 */
package app.course.folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * Rows of a test result's section table: each section's name, score out of its total, and its
 * correct, incorrect and unattempted counts.
 */
public class SectionResultAdapter extends RecyclerView.Adapter<SectionResultAdapter.ViewHolder> {
    /**
     * Kept as passed in, not copied. getItemCount reads its size, so it must not be null.
     */
    public final List<SectionOverviewEntity> sections;

    public SectionResultAdapter(List<SectionOverviewEntity> sections) {
        this.sections = sections;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SectionOverviewEntity section = sections.get(position);
        holder.name.setText(section.getSectionName());
        // Built by string concatenation, with no division: a score of 42 and a total of 50 show
        // "42/50", and a total of 0 shows as "/0" without error.
        holder.score.setText(section.getScore() + "/" + section.getTotal());
        // String.valueOf turns a numeric count into text. A number passed straight to setText
        // would pick the overload that reads an int as a string resource id.
        holder.correct.setText(String.valueOf(section.getCorrect()));
        holder.incorrect.setText(String.valueOf(section.getIncorrect()));
        holder.unattempted.setText(String.valueOf(section.getUnattempted()));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView score;
        public final TextView correct;
        public final TextView incorrect;
        public final TextView unattempted;

        /**
         * Finds the five text views once per holder, so each bind only sets text.
         */
        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.section_result_name);
            score = view.findViewById(R.id.section_result_score);
            correct = view.findViewById(R.id.section_result_correct);
            incorrect = view.findViewById(R.id.section_result_incorrect);
            unattempted = view.findViewById(R.id.section_result_unattempted);
        }
    }
}
