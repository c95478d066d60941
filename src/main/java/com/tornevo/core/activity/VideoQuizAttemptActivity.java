/*
 * Reads a quiz from the serialized "quizTitleModel" extra and fills four text views with its
 * title, question count, minutes and marks. The activity closes at once when the extra is missing.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/**
 * The quiz linked to a video (the "quizTitleModel" extra): shows its title, number of questions,
 * time and marks.
 */
public class VideoQuizAttemptActivity extends BaseActivity {
    /**
     * Set once in onCreate from the intent; null if the extra was absent.
     */
    public QuizTitleModel quizTitleModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_quiz_attempt);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            // The toolbar title is empty, so the toolbar shows only the up arrow and the quiz
            // title appears in its own TextView.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        quizTitleModel = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        // Without a quiz, the setText calls below would dereference null, so the activity finishes
        // and returns before reaching them.
        if (quizTitleModel == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.quiz_title)).setText(quizTitleModel.getTitle());
        ((TextView) findViewById(R.id.quiz_questions)).setText("Questions: " + quizTitleModel.getTotalquestion());
        ((TextView) findViewById(R.id.quiz_time)).setText("Time: " + quizTitleModel.getTime() + " min");
        ((TextView) findViewById(R.id.quiz_marks)).setText("Marks: " + quizTitleModel.getMarks());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
