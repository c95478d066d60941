/*
 * Drives the test series screens under Robolectric against the backend that TestBackend.start
 * launches and reseeds for each test. The list helper pumps the main looper until the recycler
 * holds the expected number of rows, then lays it out by hand so its rows can be read and tapped
 * by position. The first test follows the chain of started intents from the series list to a
 * series' tests to the test screen, building each activity from the intent the one before it
 * recorded. The second test rebuilds the series screen as a configuration change would and checks
 * what it still shows.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import support.TestBackend;
import util.LoginManager;

/** The test series tile: the seeded series are listed, and a series' free test opens the test screen. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesTest {

    /**
     * Waiting on the exact count rather than a non-null adapter matters because rows arrive from
     * the backend asynchronously; with a count of 2 the wait ends only once both series are bound.
     */
    private static RecyclerView list(Activity activity, int count) {
        // The list is there once its fragment is added.
        TestBackend.await(() -> {
            RecyclerView shown = activity.findViewById(R.id.title_list_recycler);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == count;
        });
        RecyclerView rows = activity.findViewById(R.id.title_list_recycler);
        // A RecyclerView creates its row views only during layout, so this fixed 1000 by 2000 pass
        // is what makes getChildAt return rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    /**
     * Rows are read by position among the laid-out children, so i must fall within the rows that
     * fit the layout box.
     */
    private static String text(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.paged_item_text)).getText().toString();
    }

    @Test
    public void aListedSeriesOpensItsFreeTestOnTheTestScreen() {
        TestBackend.start();
        // User 2 and its token are set directly on LoginManager, so no sign-in screen runs.
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        TestSeriesActivity home = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();

        RecyclerView series = list(home, 2);
        assertEquals("UPSC Prelims Test Series 2025", text(series, 0));
        assertEquals("Free CDS Practice Series", text(series, 1));
        series.getChildAt(0).performClick();

        // The tap starts the next screen at once, so no wait is needed here, and
        // getNextStartedActivity takes that intent off the shadow's queue.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NewTestTitleActivity.class.getName(), opened.getComponent().getClassName());
        NewTestTitleActivity titles = Robolectric.buildActivity(NewTestTitleActivity.class, opened).setup().get();
        RecyclerView tests = list(titles, 1);
        assertEquals("Polity Mock Test 1", text(tests, 0));
        tests.getChildAt(0).performClick();

        // The backend first confirms that an attempt is left.
        TestBackend.await(() -> shadowOf(titles).peekNextStartedActivity() != null);
        Intent test = shadowOf(titles).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, test).setup().get();
        // Id "1" shows that the intent carried the tapped test through to the screen's view model.
        assertEquals("1", screen.testViewModel.getSelectedTestTitle().getId());
        TestBackend.await(() -> screen.findViewById(R.id.testTerms_agree_btn) != null);
    }

    @Test
    public void theHeadingStaysWhenTheScreenTurns() {
        TestBackend.start();
        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // heading must be restored rather than left from the first instance.
        ActivityController<TestSeriesActivity> turned = Robolectric.buildActivity(TestSeriesActivity.class).setup();
        turned.recreate();
        TextView heading = turned.get().findViewById(R.id.test_series_heading);
        assertEquals(turned.get().getString(R.string.all_test_series), heading.getText().toString());
        // The "my test series" tab, still inside the tabs, shows only the purchased page.
        TestBackend.await(() -> turned.get().findViewById(R.id.my_test_series_tabs) != null);
        assertEquals(View.GONE, turned.get().findViewById(R.id.my_test_series_tabs).getVisibility());
    }
}
