package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.Appx;
import com.tornevo.officers_academy.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;
import utils.AppUtils;

/**
 * Taking a test of the test series tile: the answers go to the backend, which scores the attempt;
 * the result shows that score with its rank and the solutions; the test then opens its result
 * instead of a new attempt.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void aSubmittedAttemptIsScoredAndItsResultOpens() {
        BackendServer backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        // The configuration the launcher stores from the backend.
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", backend.getStore().object("configuration").toString()).commit();
        TestSeriesActivity home = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        layOut(home.findViewById(R.id.title_list_recycler), 2).getChildAt(0).performClick();
        ActivityController<NewTestTitleActivity> titles = Robolectric.buildActivity(NewTestTitleActivity.class, next(home, NewTestTitleActivity.class)).setup();
        TestActivity activity = (TestActivity) openTest(titles.get());

        // The configuration asks for the terms as a dialog.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.start) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.start).performClick();
        // Question 1 answered right (option 1, 2 marks), question 2 wrong (option 1, 0.5 taken), the rest blank.
        for (int question = 1; question <= 2; question++) {
            int number = question;
            TestBackend.await(() -> drawn(activity, number));
            RecyclerView options = layOut(activity.findViewById(R.id.test_option_list), 4);
            options.getChildAt(0).performClick();
            activity.saveAndNextButton.performClick();
        }
        activity.findViewById(R.id.test_submit_btn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn) != null);
        Dialog end = ShadowDialog.getLatestDialog();
        end.findViewById(R.id.test_view_result_btn).performClick();
        TestResultActivity result = (TestResultActivity) follow(activity, TestResultActivity.class);
        TestBackend.await(() -> result.findViewById(R.id.rank) != null && !text(result, R.id.rank).isEmpty());

        // The backend scored the uploaded answers; the result shows that score and its rank (the demo user's 6 marks lead).
        List<JsonObject> attempts = backend.getStore().find("attempts", a -> "2".equals(a.get("user_id").getAsString()));
        assertEquals(1, attempts.size());
        JsonObject attempt = attempts.get(0);
        assertEquals("1.5", attempt.get("marks").getAsString());
        assertEquals("1.5/10", text(result, R.id.your_score));
        assertEquals("1", text(result, R.id.correct_count));
        assertEquals("2 / 2", text(result, R.id.rank));

        // The solutions: the answer given, the right one and the explanation.
        result.tabs.getTabAt(2).select();
        TestBackend.await(() -> result.findViewById(R.id.paged_recycler) != null);
        RecyclerView solutions = layOut(result.findViewById(R.id.paged_recycler), 5);
        String second = ((TextView) solutions.getChildAt(1).findViewById(R.id.paged_item_text)).getText().toString();
        assertTrue(second, second.contains("Your answer: Option 1\nCorrect answer: Option 2\nThe 42nd Amendment"));
        // The result and its solutions stay when the screen turns.
        ActivityController<TestResultActivity> turned = Robolectric.buildActivity(TestResultActivity.class, result.getIntent()).setup();
        turned.recreate();
        assertEquals("1.5/10", text(turned.get(), R.id.your_score));
        turned.get().tabs.getTabAt(2).select();
        turned.recreate();
        layOut(turned.get().findViewById(R.id.paged_recycler), 5);

        // Back on the series' tests (loaded again): its one attempt used, the test opens its result, and no new attempt.
        titles.pause().stop().restart().start().resume();
        TestBackend.await(() -> titles.get().testSeriesViewModel.getLoadedTestTitles().get(0).isCompleted());
        TestActivity again = (TestActivity) openTest(titles.get());
        assertEquals(3, again.testViewModel.getTestMode());
        follow(again, TestResultActivity.class);
        assertEquals(1, backend.getStore().find("attempts", a -> "2".equals(a.get("user_id").getAsString())).size());
    }

    /** The series' test, tapped on its list. */
    private static Activity openTest(Activity titles) {
        // The list is there once its fragment is added.
        TestBackend.await(() -> titles.findViewById(R.id.title_list_recycler) != null);
        layOut(titles.findViewById(R.id.title_list_recycler), 1).getChildAt(0).performClick();
        return follow(titles, TestActivity.class);
    }

    /** Whether the test screen shows the question; it draws a question 100 ms after it is chosen. */
    private static boolean drawn(TestActivity test, int number) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return test.optionAdapter.question != null && test.optionAdapter.question.getQuestionNumber() == number;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView layOut(RecyclerView list, int count) {
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The intent of the screen `from` starts next (once it has). */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen `from` starts next, opened with the intent it was given. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }
}
