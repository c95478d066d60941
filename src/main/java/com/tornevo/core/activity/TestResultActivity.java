package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.officers_academy.R;

import app.fragments.TestOverviewFragment;
import app.listeners.BaseActivity;
import fragments.TopScorersFragment;

/**
 * A test's result. TestActivity leaves the scored paper in the preferences under "testPaperModel";
 * its per-section counts are summed into the overview (score, correct, incorrect, unattempted and
 * times), shown with the charts by TestOverviewFragment; the second tab lists the top scorers.
 */
public class TestResultActivity extends BaseActivity {
    public TestPaperModel testPaper;
    public OverviewEntity overview;
    public TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.view_result);
        }

        testPaper = new Gson().fromJson(sharedPreferences.getString("testPaperModel", null), TestPaperModel.class);
        overview = buildOverview(testPaper);

        tabs = findViewById(R.id.result_tabs);
        tabs.addTab(tabs.newTab().setText("Overview"));
        tabs.addTab(tabs.newTab().setText("Top Scorers"));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    /** Tab 0 is the overview, tab 1 the top scorers. */
    public void showTab(int position) {
        Fragment fragment = position == 0 ? new TestOverviewFragment(overview) : new TopScorersFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.result_container, fragment).commit();
    }

    /** Sums the paper's section results; null when there is no paper. */
    public static OverviewEntity buildOverview(TestPaperModel paper) {
        if (paper == null) {
            return null;
        }
        OverviewEntity overview = new OverviewEntity();
        if (paper.getSectionOverviewEntityArrayList() != null) {
            for (SectionOverviewEntity section : paper.getSectionOverviewEntityArrayList()) {
                overview.sectionOverviewEntityArrayList.add(section);
                overview.correct += section.correct;
                overview.incorrect += section.incorrect;
                overview.unattempted += section.unattempted;
                overview.total += section.total;
                overview.correctAnswerTimeConsumed += section.correctAnswerTimeConsumed;
                overview.wrongAnswerTimeConsumed += section.wrongAnswerTimeConsumed;
                overview.unAttemptedAnswerTimeConsumed += section.unAttemptedAnswerTimeConsumed;
                overview.totalTimeConsumed += section.totalTimeConsumed;
                try {
                    overview.score += Double.parseDouble(section.score);
                } catch (NumberFormatException | NullPointerException e) {
                    // a section without questions has no score
                }
            }
        }
        return overview;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
