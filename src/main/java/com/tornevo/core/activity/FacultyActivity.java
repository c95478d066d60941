/*
 * Shows the FacultyDataModel from the "faculty" extra: its name, subject and description in three
 * text views and its picture through AppUtils.loadImage. The toolbar reads "Faculty", and the up
 * arrow acts as back. Without the extra, the views keep what the layout gives them.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;
import utils.AppUtils;

/** One faculty member of a course (the "faculty" extra): picture, name, subject and description. */
public class FacultyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Faculty");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The faculty member arrives as a Serializable extra. The value is null when the extra is
        // missing, which the check below handles.
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        if (faculty != null) {
            ((TextView) findViewById(R.id.faculty_name)).setText(faculty.getName());
            ((TextView) findViewById(R.id.faculty_subject)).setText(faculty.getSubject());
            ((TextView) findViewById(R.id.faculty_description)).setText(faculty.getDescription());
            // AppUtils.loadImage puts the faculty picture into the image view.
            AppUtils.loadImage(this, (ImageView) findViewById(R.id.faculty_image), faculty.getImage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes back, like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
