package app.course.folder;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

import app.listeners.ClickActionListener;

/**
 * Google Drive courses, one line per title; a tap opens a bought course or the payment sheet of
 * the screen showing them: the drive course screen, or a teacher's page (ClickActionListener 27).
 */
public class GoogleDriveCourseHolder extends TitleRowAdapter<GoogleDriveCourseModel> {
    public final GoogleDriveCourseActivity driveCourseActivity;
    public final TeacherDetailsActivity teacherDetailsActivity;
    public final boolean isTeacherView;

    public GoogleDriveCourseHolder(GoogleDriveCourseActivity driveCourseActivity, TeacherDetailsActivity teacherDetailsActivity,
            boolean isTeacherView, List<GoogleDriveCourseModel> courses) {
        super(courses);
        this.driveCourseActivity = driveCourseActivity;
        this.teacherDetailsActivity = teacherDetailsActivity;
        this.isTeacherView = isTeacherView;
    }

    @Override
    protected String titleOf(GoogleDriveCourseModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(GoogleDriveCourseModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 27);
    }
}
