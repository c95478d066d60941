/*
 * Lists the courses of the study pass that AppUtils holds as selected, in the same layout as the
 * pass's sale page. onCreate sets up the list and asks StudyPassViewModel for the pass's purchased
 * courses, which come back through showCourseSummaries. A tap reaches showCourseDetails, which
 * reads the course chosen in FolderCourseViewModel and opens it as a paid one through
 * openPaidCourse. With no selected pass no request is made and the empty text shows.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.StudyPassViewModel;
import com.tornevo.officers_academy.R;

import java.util.ArrayList;
import java.util.List;

import app.course.folder.CourseListAdapter;
import app.listeners.BaseActivity;
import app.view.callback.StudyPassView;
import utils.AppUtils;

/**
 * The courses of a bought study pass (SELECTED_STUDYPASS), loaded through StudyPassViewModel; a
 * tapped course opens in MyCourseActivity.
 */
public class StudyPassPurchasedCoursesActivity extends BaseActivity implements StudyPassView, CourseListAdapter.CourseAdapterListener {
    public StudyPassDataModel studyPass;
    public StudyPassViewModel studyPassViewModel;
    public CourseListAdapter adapter;
    public TextView emptyText;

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
        emptyText = findViewById(R.id.study_pass_empty);
        RecyclerView courses = findViewById(R.id.study_pass_courses);
        // The adapter and emptyText are set up before the null check, so both exist however
        // onCreate ends.
        adapter = new CourseListAdapter(this, true);
        courses.setLayoutManager(new LinearLayoutManager(this));
        courses.setAdapter(adapter);
        if (studyPass == null) {
            name.setText("No study pass selected");
            emptyText.setVisibility(View.VISIBLE);
            return;
        }
        name.setText(studyPass.getName());
        Glide.with(this).load(studyPass.getPicture()).into((ImageView) findViewById(R.id.study_pass_image));
        // studyPassViewModel is only created past the early return, so it stays null when no pass
        // is selected.
        studyPassViewModel = new ViewModelProvider(this).get(StudyPassViewModel.class);
        studyPassViewModel.getPurchasedCourses(this, studyPass.getId());
    }

    /**
     * Left empty: this screen only asks for the pass's courses, never for the list of passes.
     */
    @Override
    public void showStudyPassList(List<StudyPassDataModel> shortList) {
    }

    @Override
    public void showCourseSummaries(List<? extends CourseModel> summaries) {
        // A null answer is treated as an empty list, so the adapter always gets a list and the
        // empty text appears for it.
        adapter.setItems(summaries == null ? new ArrayList<>() : summaries);
        // The empty text follows the adapter's count after each answer, visible at 0 items and
        // hidden otherwise.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** The pass opens all its courses: a tapped course opens as a bought one. */
    @Override
    public void showCourseDetails() {
        // The course comes from the activity-scoped FolderCourseViewModel rather than from a
        // parameter; if nothing is selected there, the tap does nothing.
        CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        if (course != null) {
            openPaidCourse(course, course.getId(), course.getTest_series_id(), "1");
        }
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
