package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;

import app.fragments.CourseDetailFragment;

/**
 * The app's R8-merged click listener of FolderNewCourseDetailActivity's add-on sheets; the order
 * of its first two arguments tells the two apart. (sheet, screen, course): "Add" on the
 * study-material sheet, the material is bought with the course. (screen, sheet, course): the book
 * sheet's choice of the book, whose delivery form then replaces the page.
 */
public final class SheetActionListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final CourseModel course;

    public SheetActionListener(Object first, Object second, CourseModel course) {
        this.first = first;
        this.second = second;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        if (first instanceof BottomSheetDialog) {
            FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) second;
            activity.studyMaterialSelected = 1;
            ((BottomSheetDialog) first).dismiss();
            activity.openPaymentDialog(course);
        } else {
            FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) first;
            activity.bookSelected = 1;
            ((BottomSheetDialog) second).dismiss();
            Bundle arguments = new Bundle();
            arguments.putSerializable("courseModel", course);
            arguments.putString("activity", "FolderNewCourseDetailActivity");
            Fragment fragment = new CourseDetailFragment();
            fragment.setArguments(arguments);
            activity.showBookOrderDetail(fragment);
        }
    }
}
