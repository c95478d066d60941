/*
 * Shows the course interactive layout and adds no behavior beyond the standard activity lifecycle.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.officers_academy.R;

public final class CourseInteractive extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_course_interactive);
    }
}
