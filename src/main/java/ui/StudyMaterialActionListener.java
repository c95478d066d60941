package ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;

import app.fragments.CourseDetailFragment;

/**
 * The app's R8-merged click listener of FolderCourseDetailActivity's add-on sheets; the order of
 * its first two arguments tells the two apart. (sheet, screen, course): "No" on the study-material
 * sheet, the course is paid for alone. (screen, sheet, course): "Yes" on the book sheet, the book's
 * delivery form replaces the page.
 */
public final class StudyMaterialActionListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final CourseModel course;

    public StudyMaterialActionListener(Object first, Object second, CourseModel course) {
        this.first = first;
        this.second = second;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        if (first instanceof BottomSheetDialog) {
            FolderCourseDetailActivity activity = (FolderCourseDetailActivity) second;
            activity.studyMaterialSelected = 0;
            ((BottomSheetDialog) first).dismiss();
            activity.openPaymentDialog(course);
        } else {
            FolderCourseDetailActivity activity = (FolderCourseDetailActivity) first;
            activity.bookSelected = 1;
            ((BottomSheetDialog) second).dismiss();
            Bundle arguments = new Bundle();
            arguments.putSerializable("courseModel", course);
            arguments.putString("activity", "FolderCourseDetailActivity");
            Fragment fragment = new CourseDetailFragment();
            fragment.setArguments(arguments);
            activity.showBookOrderFragment(fragment);
        }
    }
}
