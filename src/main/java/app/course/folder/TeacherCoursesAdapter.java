package app.course.folder;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * A teacher's paid courses, one line per name; a tap opens a bought course, or selects the course
 * and opens its explore page (ClickDispatcher 20).
 */
public class TeacherCoursesAdapter extends TitleRowAdapter<TeacherPaidCourseModel> {

    /** The screen showing the courses. */
    public interface Host {
        void openMyCourse(String courseId, String testSeriesId, String isPaid);

        void openCourseExplore();
    }

    /** Keeps the course chosen for the explore page. */
    public interface Selection {
        void selectCourse(TeacherPaidCourseModel course);
    }

    public final Host activity;
    public final Selection viewModel;

    public TeacherCoursesAdapter(Host activity, Selection viewModel, List<TeacherPaidCourseModel> courses) {
        super(courses);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    protected String titleOf(TeacherPaidCourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener clickOf(TeacherPaidCourseModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 20);
    }
}
