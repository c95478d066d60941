/*
 * Lists a quiz's questions as text rows: the question, the option chosen, the right option and any
 * solution text. The list given to the constructor is also written as JSON into the "questions"
 * argument. When the fragment is recreated through the no-argument constructor and the field is
 * empty, onCreateView parses that argument back. The inner adapter reads the outer field, so it
 * shows whichever list is current.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Solutions of a quiz: each question with the option chosen, the right answer and the explanation. */
public class QuizSolutionsFragment extends BaseFragment {
    private List<QuizQuestionsModel> questions;

    /**
     * The system uses this constructor when it recreates the fragment, which starts with an empty
     * list.
     */
    public QuizSolutionsFragment() {
        this(null);
    }

    /** The questions are also kept in the arguments, read back when the system recreates the page. */
    public QuizSolutionsFragment(List<QuizQuestionsModel> questions) {
        // A null list becomes empty, so getItemCount never sees null.
        this.questions = questions == null ? new ArrayList<>() : questions;
        Bundle arguments = new Bundle();
        arguments.putString("questions", new Gson().toJson(this.questions));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paged_list, container, false);
        // The list parsed here comes from Arrays.asList and has a fixed size. An empty quiz parses
        // back to an empty list.
        if (questions.isEmpty() && getArguments() != null) {
            questions = Arrays.asList(new Gson().fromJson(getArguments().getString("questions"), QuizQuestionsModel[].class));
        }
        RecyclerView recycler = view.findViewById(R.id.paged_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new SolutionAdapter());
        return view;
    }

    /**
     * For example, index 0 with selected "2" and answer "3" gives "1. <question>", then "Your
     * answer: Option 2" and "Correct answer: Option 3" on new lines. A null, empty or "0"
     * selection reads "Not attempted". The solution text is added on its own line only when it is
     * non-empty.
     */
    static String describe(int index, QuizQuestionsModel q) {
        String selected = q.getSelectedOption();
        String chosen = selected == null || selected.isEmpty() || "0".equals(selected) ? "Not attempted" : "Option " + selected;
        String question;
        try {
            question = q.getQuestion();
        } catch (NullPointerException noQuestion) {
            // getQuestion trims, so a question without text throws.
            question = "";
        }
        StringBuilder text = new StringBuilder();
        text.append(index + 1).append(". ").append(question)
                .append("\nYour answer: ").append(chosen)
                .append("\nCorrect answer: Option ").append(q.getAnswer());
        if (q.getSolutionText() != null && !q.getSolutionText().isEmpty()) {
            text.append("\n").append(q.getSolutionText());
        }
        return text.toString();
    }

    /**
     * Positions map directly to indexes of questions, with no header or footer rows.
     */
    private final class SolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paged_text, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.paged_item_text)).setText(describe(position, questions.get(position)));
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }
    }
}
