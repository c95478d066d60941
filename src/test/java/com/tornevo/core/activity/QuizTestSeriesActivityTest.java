package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.tornevo.officers_academy.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;

/** A quiz of the quiz series (tile QUIZ_SERIES), answered on the test screen, is scored by the backend and its result opens. */
@RunWith(RobolectricTestRunner.class)
public class QuizTestSeriesActivityTest {

    @Test
    public void anAnsweredQuizIsScoredAndItsResultOpens() {
        BackendServer backend = TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        Activity series = Robolectric.buildActivity(QuizTestSeriesActivity.class, new Intent().putExtra("title", "Quiz Series")).setup().get();
        tapFirstRow(series, R.id.title_list_recycler);
        Activity titles = follow(follow(series, QuizTestTitleActivity.class), NewTestTitleActivity.class);
        tapFirstRow(titles, R.id.title_list_recycler);
        TestActivity test = (TestActivity) follow(titles, TestActivity.class);

        test.findViewById(R.id.testTerms_agree_btn).performClick();
        RecyclerView options = test.findViewById(R.id.test_option_list);
        TestBackend.await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 4);
        layOut(options);
        // The quiz's first question is answered right (its second option, 1 mark).
        options.getChildAt(1).performClick();
        test.saveAndNextButton.performClick();
        test.findViewById(R.id.test_submit_btn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn).performClick();
        Activity result = follow(test, TestResultActivity.class);
        TestBackend.await(() -> result.findViewById(R.id.correct_count) != null);
        // One of the three questions answered, and right: the backend scored the uploaded answers.
        JsonObject attempt = backend.getStore().first("attempts", a -> "2".equals(a.get("test_id").getAsString()));
        assertEquals("1", attempt.get("scored").getAsString());
        assertEquals(1.0, attempt.get("marks").getAsDouble(), 0);
        assertEquals("1", ((TextView) result.findViewById(R.id.correct_count)).getText().toString());
    }

    /** Waits for the list's first row and taps it, as a user does. */
    private static void tapFirstRow(Activity screen, int listId) {
        TestBackend.await(() -> screen.findViewById(listId) != null && ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount() > 0);
        layOut(screen.findViewById(listId)).getChildAt(0).performClick();
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The screen `from` starts next (once it has), opened with the intent it was given. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
