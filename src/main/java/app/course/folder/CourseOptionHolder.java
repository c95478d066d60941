package app.course.folder;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.listeners.ActionClickListener4;

/** A list of courses to choose from (one line per course name); a tap hands the course to the screen. */
public class CourseOptionHolder extends TitleRowAdapter<CourseModel> {

    /** The screen told of the chosen course. */
    public interface CourseOptionListener {
        void onCourseOptionSelected(CourseModel course);
    }

    public final CourseOptionListener listener;

    public CourseOptionHolder(CourseOptionListener listener, List<CourseModel> courses) {
        super(courses);
        this.listener = listener;
    }

    @Override
    protected String titleOf(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener clickOf(CourseModel item, RowHolder holder) {
        return new ActionClickListener4(this, item, 26);
    }
}
