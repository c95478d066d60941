package ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;

/**
 * The app's R8-merged click listener of FolderCourseDetailActivity's course buttons, built with the
 * screen and an id: 0 "Buy" starts the purchase chain, 1 "View course" opens the bought course's
 * tabs (the course is already the view model's selected one).
 */
public final class CourseButtonListener implements View.OnClickListener {
    public final FolderCourseDetailActivity activity;
    public final int id;

    public CourseButtonListener(FolderCourseDetailActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                activity.onBuyClicked();
                return;
            case 1:
                activity.folderCourseViewModel.setSelectedCourse(activity.courseModel);
                activity.startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
                return;
            default:
                break;
        }
    }
}
