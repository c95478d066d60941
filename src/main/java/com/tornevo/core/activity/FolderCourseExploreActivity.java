/*
 * Shows one folder course's name, description, thumbnail and price, with a button whose action
 * depends on whether the course is bought. onCreate either asks FolderCourseViewModel to fetch the
 * course of the "id" extra, whose answer arrives later through onCourseSelected, or passes the
 * view model's selected course straight to onCourseSelected. onCourseSelected fills the views and
 * wires the button; a tap stores the course as selected in the view model before opening the
 * contents screen or the detail screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.listeners.BaseActivity;
import app.view.callback.CourseDetailView;
import utils.AppUtils;

/**
 * A folder course to explore: the course of the "id" extra (get/foldercourse), else the course
 * selected before the screen opened. A bought course opens its contents; any other opens its
 * detail screen, where it is bought.
 */
public class FolderCourseExploreActivity extends BaseActivity implements CourseDetailView {

    public FolderCourseViewModel folderCourseViewModel;
    /**
     * The course on display; the button's click listener reads this field when tapped, not when it
     * is built.
     */
    public CourseModel course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_explore);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Course");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        String id = getIntent().getStringExtra("id");
        // A null or empty id falls back to the selected course, with no request made.
        if (id != null && !id.isEmpty()) {
            showLoading();
            folderCourseViewModel.getFolderCourseById(this, id);
        } else {
            CourseModel selected;
            // getSelectedCourse can throw a RuntimeException when nothing is selected; that is
            // treated as no course, so the empty state shows instead of the screen crashing.
            try {
                selected = folderCourseViewModel.getSelectedCourse();
            } catch (RuntimeException noCourseSelected) {
                selected = null;
            }
            onCourseSelected(selected);
        }
    }

    @Override
    public void onCourseSelected(CourseModel selected) {
        // Runs on both paths, including the direct one where showLoading was never called.
        hideLoading();
        course = selected;
        // A missing course from either path shows the empty state and leaves the views unfilled.
        if (course == null) {
            showEmptyState();
            return;
        }
        ((TextView) findViewById(R.id.explore_name)).setText(course.getCourseName());
        ((TextView) findViewById(R.id.explore_description)).setText(course.getCourseDescription());
        AppUtils.loadImage(this, (ImageView) findViewById(R.id.explore_image), course.getCourseThumbnail());
        // Only the exact string "1" counts as bought; null, "0" or anything else does not. For
        // example, "0" with a price of 499 shows "₹ 499" and "Buy now", while "1" shows no price
        // and "Open course".
        boolean bought = "1".equals(course.getIsPaid());
        ((TextView) findViewById(R.id.explore_price)).setText(bought ? "" : "\u20B9 " + course.getPrice());
        Button button = findViewById(R.id.explore_button);
        button.setText(bought ? "Open course" : "Buy now");
        button.setOnClickListener(v -> {
            // The course is stored as selected before either screen opens; the contents screen is
            // started with no extras, and the detail screen gets only the id.
            folderCourseViewModel.setSelectedCourse(course);
            if (bought) {
                startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
            } else {
                startActivity(new Intent(this, FolderNewCourseDetailActivity.class).putExtra("id", course.getId()));
            }
        });
    }

    @Override
    public void showCourseFilters(List filters) {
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
