/*
 * A Robolectric test that follows a quiz series down to the test screen. The test starts the
 * backend, signs in, and opens QuizTestSeriesActivity with a title extra. It taps the first row of
 * each list on the way and reaches each following screen with Screens.next. tapFirstRow waits for
 * a list to have rows and lays it out before tapping, because no rows exist as child views until
 * then.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.Screens.next;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.officers_academy.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;
import util.LoginManager;

/** A quiz of the quiz series (tile QUIZ_SERIES) opens on the test screen. */
@RunWith(RobolectricTestRunner.class)
public class QuizTestSeriesActivityTest {

    @Test
    public void aListedQuizOpensOnTheTestScreen() {
        TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        // The title extra gives the series screen its heading.
        Activity series = Robolectric.buildActivity(QuizTestSeriesActivity.class, new Intent().putExtra("title", "Quiz Series")).setup().get();
        tapFirstRow(series, R.id.title_list_recycler);
        // The first row leads through QuizTestTitleActivity to NewTestTitleActivity, each screen
        // reached from the one before.
        Activity titles = next(next(series, QuizTestTitleActivity.class), NewTestTitleActivity.class);
        tapFirstRow(titles, R.id.title_list_recycler);
        assertEquals("Daily Quiz Series", ((TextView) titles.findViewById(R.id.test_series_heading)).getText().toString());
        TestActivity test = next(titles, TestActivity.class);

        // The quiz is the test screen's selected test, taken as a quiz (TestActivityTest covers the attempt itself).
        assertTrue(test.isQuiz);
        // The tapped quiz becomes the test screen's selected test, here the seed quiz with id "2".
        assertEquals("Daily Quiz: Constitution", test.testViewModel.getSelectedTestTitle().getTitle());
        assertEquals("2", test.testViewModel.getSelectedTestTitle().getId());
        // The terms agree button appearing shows that the test screen has loaded its start step.
        TestBackend.await(() -> test.findViewById(R.id.testTerms_agree_btn) != null);
    }

    /** Waits for the list's first row and taps it, as a user does. */
    private static void tapFirstRow(Activity screen, int listId) {
        // Polls until the list view exists and its adapter holds at least one row, since rows
        // arrive after a backend reply.
        TestBackend.await(() -> screen.findViewById(listId) != null && ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount() > 0);
        // The list is laid out before getChildAt, because no child views exist until then.
        layOut(screen.findViewById(listId)).getChildAt(0).performClick();
    }

    /**
     * Returns the same list so that measure and layout can be chained straight into getChildAt.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }
}
