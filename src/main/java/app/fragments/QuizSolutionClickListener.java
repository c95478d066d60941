/*
 * One listener class for three controls of QuizSolutionDialog, picked by action: 0 starts the
 * quiz, 1 dismisses the dialog, and any other value opens QuizSolutionsFragment with the quiz list
 * stored as JSON under CURRENT_QUIZ_DATA.
 */
package app.fragments;

import com.google.gson.Gson;

import android.view.View;
import android.widget.Toast;

import navigation.FragmentHelper;

import java.lang.reflect.Type;
import java.util.List;

public final class QuizSolutionClickListener implements View.OnClickListener {
    public final QuizSolutionDialog selectedQuizzes;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.selectedQuizzes.startQuiz();
                return;
            case 1:
                this.selectedQuizzes.dialog.dismiss();
                return;
            default:
                QuizSolutionDialog instance = this.selectedQuizzes;
                // The empty default makes Gson's fromJson return null when nothing is stored,
                // which the check below handles.
                String list = instance.sharedPreferences.getString("CURRENT_QUIZ_DATA", "");
                // The Type from QuizListAdapter tells Gson what list to build; malformed JSON
                // makes fromJson throw JsonSyntaxException.
                Type type = (new QuizListAdapter()).getType();

                List obj = (List) (new Gson())
                        .fromJson(list, type);

                // A null or empty list only shows a toast. The solutions fragment is not opened
                // in that case.
                if (obj == null || obj.isEmpty()) {
                    Toast.makeText(instance.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The parsed list goes straight to the new fragment, shown in the dialog's
                // fragmentContainer and tagged with its simple class name.
                FragmentHelper.showFragment(instance.context,
                        instance.fragmentContainer,
                        new QuizSolutionsFragment(obj),
                        QuizSolutionsFragment.class.getSimpleName());
                return;
        }
    }

    public QuizSolutionClickListener(QuizSolutionDialog selectedQuizzes, int val) {
        this.action = val;
        this.selectedQuizzes = selectedQuizzes;
    }
}
