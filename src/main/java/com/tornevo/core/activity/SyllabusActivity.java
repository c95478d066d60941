package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/** The syllabus of the exams the institute prepares for (tile SYLLABUS, drawer SYLLABUS). */
public class SyllabusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle(getIntent().getStringExtra("title") == null ? "Syllabus" : getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView title = findViewById(R.id.screen_title);
        TextView text = findViewById(R.id.screen_text);
        title.setText(toolbar.getTitle());
        String syllabus = getIntent().getStringExtra("syllabus");
        text.setText(syllabus == null || syllabus.isEmpty() ? getString(R.string.no_data_found) : syllabus);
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
