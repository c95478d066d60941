/*
 * Click handler for the two choices in a course bottom sheet: both dismiss the sheet, then either
 * open the course or show its details for the course captured at construction. The branch is fixed
 * by which constructor was used.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.fragments.CourseDetailFragment;

public final class FolderCourseClickListener implements View.OnClickListener {

    public final int kind;
    public final FolderLevelCoursesActivity activity;
    public final BottomSheetDialog bookSelectionDialog;
    public final CourseModel course;

    /**
     * Argument order alone selects the branch: sheet first gives kind 0 (open course), activity
     * first gives kind 1 (show details), so reordering arguments at a call site silently changes
     * behavior.
     */
    public FolderCourseClickListener(BottomSheetDialog bookSelectionDialog, FolderLevelCoursesActivity activity, CourseModel course) {
        this.kind = 0;
        this.bookSelectionDialog = bookSelectionDialog;
        this.activity = activity;
        this.course = course;
    }

    public FolderCourseClickListener(FolderLevelCoursesActivity activity, BottomSheetDialog bookSelectionDialog, CourseModel course) {
        this.kind = 1;
        this.activity = activity;
        this.bookSelectionDialog = bookSelectionDialog;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        switch (kind) { case 0 -> {
            BottomSheetDialog bookSelectionDialog = this.bookSelectionDialog;
            FolderLevelCoursesActivity activity = this.activity;
            CourseModel courseModel = this.course;

            bookSelectionDialog.dismiss();
            // courseAction is set to 1 before openCourse runs, so the flag is already in place
            // during that call.
            activity.courseAction = 1;
            activity.openCourse(courseModel);
        }
        default -> {
            FolderLevelCoursesActivity activity = this.activity;
            BottomSheetDialog bookSelectionDialog = this.bookSelectionDialog;
            CourseModel singleItem = this.course;
            // detailAction is set before the sheet is dismissed and before the details are shown.
            activity.detailAction = 1;

            bookSelectionDialog.dismiss();

            Bundle bundle = new Bundle();
            bundle.putSerializable("courseModel", singleItem);
            bundle.putString("activity", "FolderCourseDetailActivity");

            CourseDetailFragment courseDetailFragment = new CourseDetailFragment();
            courseDetailFragment.setArguments(bundle);
            // This call passes the course this button was created with.
            activity.showCourseDetails(singleItem);
        }
        }

    }
}
