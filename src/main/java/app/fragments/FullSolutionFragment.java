/*
 * Shows one quiz question's full solution in four text views filled from the question model. The
 * one-argument constructor serializes the model to JSON in the arguments. onCreateView parses it
 * back only when the field is empty, which is the case after the system recreates the fragment
 * through the no-argument constructor.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.officers_academy.R;

/** One quiz question's full solution (QuizSolutionAdapter, MultiActionClickListener3 2): question, options, answer, solution. */
public class FullSolutionFragment extends Fragment {
    public QuizQuestionsModel question;

    /**
     * The system uses this constructor to recreate the fragment; the question then comes from the
     * saved arguments.
     */
    public FullSolutionFragment() {
    }

    /** The question is also kept in the arguments, read back when the system recreates the page. */
    public FullSolutionFragment(QuizQuestionsModel question) {
        this.question = question;
        Bundle arguments = new Bundle();
        arguments.putString("question", new Gson().toJson(question));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_solution, container, false);
        // The field is used whenever it is set, and the arguments are parsed only when the field
        // is null.
        if (question == null && getArguments() != null) {
            question = new Gson().fromJson(getArguments().getString("question"), QuizQuestionsModel.class);
        }
        // With neither a field nor arguments, the views keep the content they were inflated with.
        if (question != null) {
            ((TextView) view.findViewById(R.id.solution_question)).setText(question.getQuestion());
            ((TextView) view.findViewById(R.id.solution_options)).setText("1. " + question.getOption1() + "\n2. " + question.getOption2()
                    + "\n3. " + question.getOption3() + "\n4. " + question.getOption4());
            ((TextView) view.findViewById(R.id.solution_answer)).setText("Answer: " + question.getAnswer());
            ((TextView) view.findViewById(R.id.solution_text)).setText(question.getSolutionText());
        }
        return view;
    }
}
