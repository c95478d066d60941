/*
 * Shows the study pass that AppUtils holds as the selected one: its name as the toolbar title and
 * on the page, its picture loaded through Glide, and a Buy button. Buy starts SliderCourseActivity
 * with the pass id and the isStudyPass and fromCourse flags set. With no selected pass the page
 * says so, the picture stays empty and Buy gets no click listener.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;
import utils.AppUtils;

/**
 * The sale page of the study pass picked on the home screen (SELECTED_STUDYPASS): its picture and
 * name, and "Buy", which opens the course sale page in study-pass mode (SliderCourseActivity with
 * isStudyPass).
 */
public class StudyPassActivity extends BaseActivity {
    public StudyPassDataModel studyPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_pass);
        studyPass = AppUtils.getSelectedStudyPass();
        Toolbar toolbar = findViewById(R.id.study_pass_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(studyPass != null ? studyPass.getName() : "Study Pass");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView name = findViewById(R.id.study_pass_name);
        ImageView image = findViewById(R.id.study_pass_image);
        Button buy = findViewById(R.id.study_pass_buy);
        // The layout is also used by the purchased-courses screen, so its course list is hidden
        // here because this page only sells the pass.
        findViewById(R.id.study_pass_courses).setVisibility(View.GONE);
        // Returning here leaves Buy without a listener, so nothing can be bought until a pass is
        // selected.
        if (studyPass == null) {
            name.setText("No study pass selected");
            return;
        }
        name.setText(studyPass.getName());
        Glide.with(this).load(studyPass.getPicture()).into(image);
        // Buy is made visible only on this path, once a pass is known.
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(v -> {
            Intent intent = new Intent(this, SliderCourseActivity.class);
            // The id passed is the pass's own id, which the sale page reads together with
            // isStudyPass.
            intent.putExtra("id", studyPass.getId());
            intent.putExtra("isStudyPass", true);
            intent.putExtra("fromCourse", true);
            startActivity(intent);
        });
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
