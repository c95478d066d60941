package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static support.Screens.next;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.officers_academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import support.TestBackend;
import util.LoginManager;

/** An OMR test of a test series: its instructions, the answer sheet marked and submitted, scored against its own key. */
@RunWith(RobolectricTestRunner.class)
public class TestOmrTest {

    @Test
    public void aMarkedSheetIsScoredAgainstTheAnswerKey() {
        BackendServer backend = TestBackend.start();
        TestOmrMainActivity omr = startOmrTest();

        // The key is B,A,D,C,A: question 1 marked right, 2 wrong, 3 right; 4 and 5 left blank.
        LinearLayout bubbles = omr.findViewById(R.id.omr_bubbles);
        for (int option : new int[] {1, 2, 3}) {
            bubbles.getChildAt(option).performClick();
        }
        assertEquals("Q2  C", ((TextView) layOut(omr.sheet, 5).getChildAt(1).findViewById(R.id.paged_item_text)).getText().toString());
        omr.findViewById(R.id.submit_text).performClick();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.test_submit_btn)).performClick();
        TestBackend.await(() -> omr.questionText.getText().toString().startsWith("Score"));

        assertEquals("Score 1/5\nCorrect 2, incorrect 1, unattempted 2", omr.questionText.getText().toString());
        JsonObject attempt = backend.getStore().first("omr_attempts", a -> "2".equals(a.get("user_id").getAsString()));
        assertEquals("1", attempt.get("marks").getAsString());
        assertEquals(2, attempt.get("correct").getAsInt());
        assertEquals("Q2  A  wrong", ((TextView) layOut(omr.sheet, 5).getChildAt(1).findViewById(R.id.paged_item_text)).getText().toString());
    }

    @Test
    public void aTestWorthTwoMarksAQuestionIsScoredAsTheServerScoresIt() {
        BackendServer backend = TestBackend.start();
        backend.getStore().byId("test_pdfs", "1").addProperty("positive_mark", "2");
        TestOmrMainActivity omr = startOmrTest();

        // Questions 1 and 3 right (two marks each), 2 wrong (one taken away).
        LinearLayout bubbles = omr.findViewById(R.id.omr_bubbles);
        for (int option : new int[] {1, 2, 3}) {
            bubbles.getChildAt(option).performClick();
        }
        omr.findViewById(R.id.submit_text).performClick();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.test_submit_btn)).performClick();
        TestBackend.await(() -> omr.questionText.getText().toString().startsWith("Score"));

        assertEquals("Score 3/10\nCorrect 2, incorrect 1, unattempted 2", omr.questionText.getText().toString());
        assertEquals("3", backend.getStore().first("omr_attempts", a -> "2".equals(a.get("user_id").getAsString())).get("marks").getAsString());
    }

    @Test
    public void aBlankQuestionLeftForAnotherStaysUnattempted() {
        TestBackend.start();
        TestOmrMainActivity omr = startOmrTest();

        // Question 1 marked right, then question 3 opened from the sheet while 2 is still blank.
        ((LinearLayout) omr.findViewById(R.id.omr_bubbles)).getChildAt(1).performClick();
        layOut(omr.sheet, 5).getChildAt(2).performClick();
        omr.findViewById(R.id.submit_text).performClick();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.test_submit_btn)).performClick();
        TestBackend.await(() -> omr.questionText.getText().toString().startsWith("Score"));

        assertEquals("Score 1/5\nCorrect 1, incorrect 0, unattempted 4", omr.questionText.getText().toString());
    }

    /** Signs in, opens the series' OMR test from its list of tests, starts it and waits for its answer key. */
    private static TestOmrMainActivity startOmrTest() {
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        TestSeriesActivity home = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        layOut(home.findViewById(R.id.title_list_recycler), 2).getChildAt(1).performClick();
        Activity titles = next(home, NewTestTitleActivity.class);
        // The list is there once its fragment is added.
        TestBackend.await(() -> titles.findViewById(R.id.title_list_recycler) != null);
        layOut(titles.findViewById(R.id.title_list_recycler), 1).getChildAt(0).performClick();
        TestOmrInstructionsActivity instructions = next(titles, TestOmrInstructionsActivity.class);
        instructions.binding.startButton.performClick();
        TestOmrMainActivity omr = next(instructions, TestOmrMainActivity.class);
        // The answer key is fetched as the test starts; the sheet is marked once it is there.
        TestBackend.await(() -> omr.testOmrViewModel.getTestOMRSolution() != null);
        return omr;
    }

    private static RecyclerView layOut(RecyclerView list, int count) {
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }
}
