/*
 * Answers a daily quiz through its screens and checks the result both on screen and in the
 * backend. tapFirstRow is called twice on the activity's one recycler: first for the exam list,
 * then, with that adapter passed in, for the quiz list that replaces it. The fragment tagged
 * ResponseOwner shows the questions and, after the last answer, the score. A QuizView child
 * fragment then shows the rank and top scorers.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragments.ResponseOwner;
import backend.BackendServer;
import fragments.QuizView;
import support.TestBackend;
import util.LoginManager;

/** The daily quiz tile: a quiz answered question by question, scored by the backend, then ranked with its top scorers. */
@RunWith(RobolectricTestRunner.class)
public class DailyQuizTest {

    @Test
    public void aQuizIsAnsweredScoredAndRanked() {
        BackendServer backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        DailyQuizActivity quizzes = Robolectric.buildActivity(DailyQuizActivity.class).setup().get();
        RecyclerView.Adapter<?> exams = tapFirstRow(quizzes, null);
        tapFirstRow(quizzes, exams);
        TestBackend.await(() -> quizzes.getSupportFragmentManager().findFragmentByTag("ResponseOwner") != null);
        ResponseOwner quiz = (ResponseOwner) quizzes.getSupportFragmentManager().findFragmentByTag("ResponseOwner");
        // Each question lays out four options, and the indices in the loop below are zero-based.
        TestBackend.await(() -> quiz.optionsLayout != null && quiz.optionsLayout.getChildCount() == 4);

        // Question 1 right (option 2), 2 wrong (option 1), 3 right (option 2); the last answer submits.
        int shown = 0;
        for (int option : new int[] {1, 0, 1}) {
            // shown is incremented before the check, so the text must start "1/3. " on the first
            // pass, "2/3. " on the second and "3/3. " on the third.
            assertTrue(quiz.questionText.getText().toString().startsWith(++shown + "/3. "));
            quiz.optionsLayout.getChildAt(option).performClick();
            // Idling runs the main-looper work that moves to the next question before the next
            // pass checks its text.
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestBackend.await(() -> quiz.solution != null);
        assertEquals("Score 2/3\nCorrect 2, incorrect 1, unattempted 0", quiz.questionText.getText().toString());
        // The stored attempt for user 2 has marks of 2, matching the two right answers.
        assertEquals("2", backend.getStore().first("quiz_attempts", a -> "2".equals(a.get("user_id").getAsString())).get("marks").getAsString());

        QuizView score = (QuizView) quiz.getChildFragmentManager().findFragmentById(R.id.quiz_score_container);
        TestBackend.await(() -> score.binding != null && score.binding.topScorersLayout.getChildCount() == 1);
        // The rank text is filled apart from the top-scorer rows, so it is awaited on its own.
        TestBackend.await(() -> score.binding.rankText.getText().length() > 0);
        // With one attempt, the user ranks 1 of 1.
        assertEquals("1/1", score.binding.rankText.getText().toString());
        assertEquals("1. Asha Rao  2", ((TextView) score.binding.topScorersLayout.getChildAt(0)).getText().toString());
    }

    /** Waits for a list other than `shown` and taps its first row; returns the list tapped. */
    private static RecyclerView.Adapter<?> tapFirstRow(DailyQuizActivity screen, RecyclerView.Adapter<?> shown) {
        RecyclerView list = screen.recycler;
        // Comparing with shown by identity makes the second call wait for the new adapter instead
        // of tapping the old list again.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter() != shown && list.getAdapter().getItemCount() > 0);
        // Without a measure and layout pass, Robolectric creates no rows, and getChildAt(0) would
        // be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        return list.getAdapter();
    }
}
