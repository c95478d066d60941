package app.course.folder;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.listeners.ClickActionListener;

/** Courses, one line per name; a tap hands the course to the screen (ClickActionListener 25). */
public class CourseAdapterHolder extends TitleRowAdapter<CourseModel> {

    /** The screen that opens a chosen course. */
    public interface Listener {
        void onCourseClick(CourseModel course);
    }

    public final Listener listener;

    public CourseAdapterHolder(Listener listener, List<CourseModel> courses) {
        super(courses);
        this.listener = listener;
    }

    @Override
    protected String titleOf(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener clickOf(CourseModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 25);
    }
}
