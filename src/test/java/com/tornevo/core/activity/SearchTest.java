/*
 * A Robolectric test of the home screen's search. It reaches SearchActivity from the home screen's
 * search holder and sets the search text, which starts a search, then taps the search button,
 * which starts a second one for the same text. answered waits for the result list to show with no
 * progress dialog, then gives the other reply time to arrive as well. rows then reads every row,
 * so any duplicated results would show up in the lists being compared.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.TestBackend;
import util.LoginManager;

/** The home screen's search: each search shows its own results once, and a course found opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Waits for the shown results, then lets the other search's reply come in too. */
    private static void answered(SearchActivity search, View results) {
        // Results count as shown once their list is visible and the progress dialog has closed.
        TestBackend.await(() -> results.getVisibility() == View.VISIBLE && !search.progressDialog.isShowing());
        // The extra 500 ms lets the slower of the two replies arrive, so a late duplicate would be
        // caught by the assertion that follows.
        long end = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > end);
    }

    private static List<String> rows(RecyclerView list, int textId) {
        list.measure(0, 0);
        // 5000 pixels of height lets every result be laid out as a row; the texts are trimmed
        // before comparison.
        list.layout(0, 0, 1000, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString().trim());
        }
        return texts;
    }

    @Test
    public void twoSearchesInARowShowOnlyTheSecondOnesResultsOnce() {
        TestBackend.start();
        LoginManager.getInstance().setUserId("2");
        LoginManager.getInstance().setToken("demo-token-2");
        LoginManager.getInstance().setAppCategory("1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(splash::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.search_holder).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // Typing searches as the text changes; the search button then searches the same text again.
        search.binding.searchText.setText("banking");
        search.binding.search.performClick();
        answered(search, search.binding.courseLayout);
        // Each banking course appears once, even though two searches for the same text were
        // answered.
        assertEquals(List.of("Banking", "Banking Crash Course"), rows(search.binding.courseList, R.id.paged_item_text));

        search.binding.searchText.setText("polity");
        search.binding.search.performClick();
        answered(search, search.binding.paidRecordList);
        // When only paid records match, the course section is hidden.
        assertEquals(View.GONE, search.binding.courseLayout.getVisibility());
        assertEquals(List.of("Polity 1: The Preamble", "Polity Notes: The Preamble", "Polity Notes: Fundamental Rights (encrypted)"), rows(search.binding.paidRecordList, R.id.record_title));

        // A normal course found opens its detail page.
        search.binding.searchText.setText("banking");
        search.binding.search.performClick();
        answered(search, search.binding.courseLayout);
        // Row 1 is "Banking Crash Course"; tapping it opens the course detail page and selects the
        // course with id "4".
        search.binding.courseList.getChildAt(1).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", search.courseViewModel.getSelectedCourse().getId());
    }
}
