/*
 * Builds a test's question panel as nested lists: each section row holds its own RecyclerView with
 * a fresh QuestionAdapter for that section. QuestionAdapter is a non-static inner class, so it
 * reads the outer viewMode and activity directly. Every question tap goes to
 * TestActivity.openQuestion with the section id, question id and question number.
 */
package adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The question panel of a test: one row per section with its title and attempted percentage, and
 * its questions as numbered cells (viewMode 0, a grid) or as a list (viewMode 1), coloured by state:
 * answered (2) green, marked for review (3) purple, not answered grey. Tapping a question opens it.
 */
public class DoubtsFragment extends RecyclerView.Adapter<DoubtsFragment.SectionHolder> {
    public final List<TestSectionModel> sections;
    public final TestActivity activity;
    public final int viewMode;
    /**
     * sectionProgress is matched to sections by position and may be shorter than the section list.
     */
    public final ArrayList<Integer> sectionProgress;

    public DoubtsFragment(List<TestSectionModel> sections, TestActivity activity, int viewMode, ArrayList<Integer> sectionProgress) {
        this.sections = sections;
        this.activity = activity;
        this.viewMode = viewMode;
        this.sectionProgress = sectionProgress;
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        TestSectionModel section = sections.get(position);
        holder.title.setText(section.getSectionTitle());
        // For example, 3 sections with progress [40, 75] show 40%, 75% and 0%; a missing entry
        // reads 0 instead of throwing.
        int progress = position < sectionProgress.size() ? sectionProgress.get(position) : 0;
        holder.progress.setText(progress + "%");
        // A new layout manager and inner adapter are set on every bind, so a recycled section row
        // never keeps another section's questions. Any viewMode other than 0 gets the
        // single-column list.
        holder.questions.setLayoutManager(viewMode == 0 ? new GridLayoutManager(activity, 5) : new LinearLayoutManager(activity));
        holder.questions.setAdapter(new QuestionAdapter(section));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Caches the section row's title, percentage and nested list, so lookups happen once per
     * inflated row.
     */
    public static class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView progress;
        public final RecyclerView questions;

        public SectionHolder(View view) {
            super(view);
            title = view.findViewById(R.id.nav_section_title);
            progress = view.findViewById(R.id.nav_section_progress);
            questions = view.findViewById(R.id.nav_section_questions);
        }
    }

    /** The questions of one section in the panel. */
    public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {
        private final TestSectionModel section;

        QuestionAdapter(TestSectionModel section) {
            this.section = section;
        }

        @NonNull
        @Override
        public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_question, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
            // The question at this position comes from the section's own list, the same list
            // getItemCount sizes.
            TestQuestionModel question = section.getTestQuestionModelArrayList().get(position);
            // A grid cell shows only the number, e.g. "7"; a list row adds the state, e.g. "Q7
            // Marked for review" for state 3.
            holder.number.setText(viewMode == 0 ? String.valueOf(question.getQuestionNumber()) : "Q" + question.getQuestionNumber() + "  " + stateName(question.getState()));
            // Any state other than 2 or 3 gets the grey background, matching stateName's "Not
            // answered" fallback.
            holder.number.setBackgroundColor(question.getState() == 2 ? Color.parseColor("#81C784") : question.getState() == 3 ? Color.parseColor("#BA68C8") : Color.parseColor("#E0E0E0"));
            // The listener captures this bind's section and question and is replaced on each bind,
            // so a reused cell opens the right question.
            holder.number.setOnClickListener(view -> activity.openQuestion(section.getSectionId(), question.getQuestionId(), question.getQuestionNumber()));
        }

        @Override
        public int getItemCount() {
            return section.getTestQuestionModelArrayList().size();
        }

        class QuestionHolder extends RecyclerView.ViewHolder {
            final TextView number;

            QuestionHolder(View view) {
                super(view);
                number = view.findViewById(R.id.nav_question_number);
            }
        }
    }

    /**
     * Maps 2 and 3 to their labels; every other value, including unknown ones, reads "Not
     * answered".
     */
    private static String stateName(int state) {
        return state == 2 ? "Answered" : state == 3 ? "Marked for review" : "Not answered";
    }
}
