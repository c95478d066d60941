/*
 * Everything shown comes from JSON strings in sharedPreferences, parsed with Gson: the scored
 * paper once in onCreate, which buildOverview sums, and the solution texts each time the solutions
 * tab is built. Each tab selection replaces the fragment in result_container with a new fragment
 * built for that position. The first tab is shown only on a fresh start, so after recreation the
 * fragment restored by the fragment manager stays. Whether a third tab exists depends on the
 * selected test title held by TestViewModel.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.fragments.QuizSolutionsFragment;
import app.fragments.TestOverviewFragment;
import app.listeners.BaseActivity;
import fragments.TopScorersFragment;

/**
 * A test's result. TestActivity leaves the scored paper in the preferences under "testPaperModel";
 * its per-section counts are summed into the overview (score, correct, incorrect, unattempted and
 * times), shown with the charts by TestOverviewFragment; the second tab lists the top scorers and
 * the third, when the test shows solutions, each question with the answer given, the right one and
 * its explanation (from "solutions", the test's solution file).
 */
public class TestResultActivity extends BaseActivity {
    /**
     * Null when no paper is stored; the overview is then null and solutions() returns an empty
     * list.
     */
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

        // Gson returns null for a null string, so a missing key leaves testPaper null rather than
        // throwing.
        testPaper = new Gson().fromJson(sharedPreferences.getString("testPaperModel", null), TestPaperModel.class);
        overview = buildOverview(testPaper);

        tabs = findViewById(R.id.result_tabs);
        tabs.addTab(tabs.newTab().setText("Overview"));
        tabs.addTab(tabs.newTab().setText("Top Scorers"));
        // Comparing "1" against the value avoids a null check on getShowSolutions, but the
        // selected test title itself must not be null.
        if ("1".equals(new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle().getShowSolutions())) {
            tabs.addTab(tabs.newTab().setText("Solutions"));
        }
        // Only a change of tab rebuilds the content; reselecting the current tab does nothing.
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
        // On recreation the fragment manager restores the last fragment, and calling showTab here
        // would replace it with the overview.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    /** Tab 0 is the overview, tab 1 the top scorers, tab 2 the solutions. */
    public void showTab(int position) {
        // Any position other than 0 or 1 builds the solutions, and that position only exists when
        // the third tab was added.
        Fragment fragment = position == 0 ? new TestOverviewFragment(overview)
                : position == 1 ? new TopScorersFragment() : new QuizSolutionsFragment(solutions());
        // Replaced without a back stack entry, so Back leaves the activity rather than stepping
        // through tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.result_container, fragment).commit();
    }

    /** The paper's questions as solutions show them: options, the options chosen, the answer and the explanation. */
    public List<QuizQuestionsModel> solutions() {
        // Parsed on every call, and a missing key yields null, which is turned into an empty list
        // below.
        List<TestQuestionSolutionModel> explained = new Gson().fromJson(sharedPreferences.getString("solutions", null),
                new TypeToken<List<TestQuestionSolutionModel>>() {}.getType());
        if (explained == null) {
            explained = new ArrayList<>();
        }
        List<QuizQuestionsModel> list = new ArrayList<>();
        if (testPaper == null) {
            return list;
        }
        for (TestSectionModel section : testPaper.getTestSectionModelArrayList()) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                QuizQuestionsModel solution = new QuizQuestionsModel();
                solution.setQuestion(question.getQuestion());
                solution.setAnswer(question.getAnswer());
                List<String> options = new ArrayList<>();
                StringBuilder chosen = new StringBuilder();
                for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                    options.add(option.getOption());
                    if (option.isSelected()) {
                        // Joins the chosen option numbers with commas, so options 1 and 3 give
                        // "1,3"; when none is chosen the value is "0".
                        chosen.append(chosen.length() > 0 ? "," : "").append(option.getOptionNumber());
                    }
                }
                solution.setSelectedOption(chosen.length() > 0 ? chosen.toString() : "0");
                // Only the first four options are carried over; a question with fewer leaves the
                // remaining slots null.
                solution.setOption1(options.size() > 0 ? options.get(0) : null);
                solution.setOption2(options.size() > 1 ? options.get(1) : null);
                solution.setOption3(options.size() > 2 ? options.get(2) : null);
                solution.setOption4(options.size() > 3 ? options.get(3) : null);
                // Scans every explanation for each question without stopping, so when two share an
                // id the last one wins. Each explanation's id must be non-null.
                for (TestQuestionSolutionModel explanation : explained) {
                    if (explanation.getId().equals(question.getQuestionId())) {
                        solution.setSolutionText(explanation.getSolutionText());
                    }
                }
                list.add(solution);
            }
        }
        return list;
    }

    /** Sums the paper's section results; null when there is no paper. */
    public static OverviewEntity buildOverview(TestPaperModel paper) {
        if (paper == null) {
            return null;
        }
        OverviewEntity overview = new OverviewEntity();
        // A paper with no section list yields an overview whose counts are all zero.
        if (paper.getSectionOverviewEntityArrayList() != null) {
            for (SectionOverviewEntity section : paper.getSectionOverviewEntityArrayList()) {
                // Each section is also kept, in order, on the overview along with the summed
                // totals.
                overview.sectionOverviewEntityArrayList.add(section);
                overview.correct += section.correct;
                overview.incorrect += section.incorrect;
                overview.unattempted += section.unattempted;
                overview.total += section.total;
                overview.correctAnswerTimeConsumed += section.correctAnswerTimeConsumed;
                overview.wrongAnswerTimeConsumed += section.wrongAnswerTimeConsumed;
                overview.unAttemptedAnswerTimeConsumed += section.unAttemptedAnswerTimeConsumed;
                overview.totalTimeConsumed += section.totalTimeConsumed;
                // Scores are stored as text. For sections scored "2.5" and null, the total is 2.5,
                // because the null one is skipped.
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
            // The toolbar's up arrow behaves as Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
