package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tornevo.officers_academy.R;

import utils.AppUtils;

/**
 * Dialog offered for a quiz: start it, close, or read the solutions of the last attempt stored
 * under "CURRENT_QUIZ_DATA" (QuizSolutionClickListener serves the three buttons). The context is
 * the activity whose container (fragmentContainer) shows the solutions.
 */
public class QuizSolutionDialog {
    public final Context context;
    public final int fragmentContainer;
    public final SharedPreferences sharedPreferences;
    public final Dialog dialog;
    private final Runnable quizStarter;

    public QuizSolutionDialog(Context context, int fragmentContainer, String title, Runnable quizStarter) {
        this.context = context;
        this.fragmentContainer = fragmentContainer;
        this.sharedPreferences = AppUtils.getSharedPreferences(context);
        this.quizStarter = quizStarter;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_quiz_solution, null, false);
        ((TextView) view.findViewById(R.id.quiz_dialog_title)).setText(title);
        view.findViewById(R.id.quiz_dialog_start).setOnClickListener(new QuizSolutionClickListener(this, 0));
        view.findViewById(R.id.quiz_dialog_close).setOnClickListener(new QuizSolutionClickListener(this, 1));
        view.findViewById(R.id.quiz_dialog_solutions).setOnClickListener(new QuizSolutionClickListener(this, 2));
        this.dialog = new Dialog(context);
        this.dialog.setContentView(view);
    }

    public void show() {
        dialog.show();
    }

    /** Closes the dialog and starts the quiz the way the caller gave. */
    public void startQuiz() {
        dialog.dismiss();
        quizStarter.run();
    }
}
