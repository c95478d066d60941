/*
 * A plain ListView whose ArrayAdapter shares the subjects list. onCreate asks the view model for
 * the subjects once, and onSubjectsLoaded refills that list in place. A tap opens the quiz title
 * screen or the test title screen with the subject's id, depending on the "type" extra.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.BaseActivity;
import app.view.callback.TestSubjectView;

/**
 * The subjects of a test series ("type" test, with its "testid") or of the chosen quiz series
 * ("type" quiz); a subject opens its tests.
 */
public class TestSeriesSubjectActivity extends BaseActivity implements TestSubjectView {
    private final List<TestSeriesSubjectDataModel> subjects = new ArrayList<>();
    private ArrayAdapter<TestSeriesSubjectDataModel> adapter;
    private TestSeriesViewModel testSeriesViewModel;
    private boolean quiz;
    private int testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        // simple_list_item_1 displays each subject's toString().
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, subjects);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> openSubject(subjects.get(position)));
        setContentView(listView);
        // Any type other than "quiz", including a missing one, is treated as a test series.
        quiz = "quiz".equals(getIntent().getStringExtra("type"));
        // Defaults to -1, which is then sent as "-1" when the extra is absent.
        testId = getIntent().getIntExtra("testid", -1);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        String seriesId = String.valueOf(testId);
        if (quiz) {
            QuizTestSeriesDataModel series = testSeriesViewModel.getSelectedQuizTestSeries();
            // A quiz takes its series id from the view model's selected quiz series instead of the
            // extra, and uses "-1" when none is selected.
            seriesId = series == null ? "-1" : series.getId();
        }
        testSeriesViewModel.fetchTestSeriesSubject(this, seriesId);
    }

    @Override
    public void onSubjectsLoaded(List<TestSeriesSubjectDataModel> list) {
        // Refilled in place because the adapter holds this same list; a null result empties it.
        subjects.clear();
        if (list != null) {
            subjects.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private void openSubject(TestSeriesSubjectDataModel subject) {
        Intent intent;
        if (quiz) {
            intent = new Intent(this, QuizTestTitleActivity.class);
            intent.putExtra("compulsoryTab", "title");
        } else {
            intent = new Intent(this, NewTestTitleActivity.class);
            // Test title screens also get the series id, while quiz title screens get the "title"
            // tab instead.
            intent.putExtra("testid", testId);
        }
        intent.putExtra("subjectId", subject.getSubjectid());
        startActivity(intent);
    }
}
