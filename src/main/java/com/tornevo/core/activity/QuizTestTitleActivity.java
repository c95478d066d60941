package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.listeners.BaseActivity;

/**
 * The tests of the chosen quiz test series (optionally of one subject): they show on the test
 * title screen, opened as a quiz series for that series, subject and tab; this screen then closes.
 */
public class QuizTestTitleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuizTestSeriesDataModel series = new ViewModelProvider(this).get(TestSeriesViewModel.class).getSelectedQuizTestSeries();
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        if (series != null) {
            intent.putExtra("testid", Integer.parseInt(series.getId()));
            intent.putExtra("title", series.getTitle());
        }
        intent.putExtra("subjectId", getIntent().getStringExtra("subjectId"));
        intent.putExtra("compulsoryTab", getIntent().getStringExtra("compulsoryTab"));
        intent.putExtra("isPurchased", "1");
        intent.putExtra("isQuizTestSeries", true);
        startActivity(intent);
        finish();
    }
}
