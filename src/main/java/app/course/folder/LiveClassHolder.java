package app.course.folder;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.listeners.ClickActionListener;

/**
 * Live-class courses, one line per name. A tap opens a bought course's test series, or buys the
 * course: the single price, or its pricing plans (ClickActionListener's default branch).
 */
public class LiveClassHolder extends TitleRowAdapter<CourseModel> {

    /** The screen that opens or sells a course. */
    public interface Listener {
        void openTestSeries(String courseId, String testSeriesId, String isPaid);

        void openPaymentSheet(CourseModel course, String pricingPlanId);

        void openPricingPlans(CourseModel course);

        /** Shows the course's details. */
        default void openCourse(CourseModel course) {
        }
    }

    public final Listener listener;

    public LiveClassHolder(Listener listener, List<CourseModel> courses) {
        super(courses);
        this.listener = listener;
    }

    /** Opens the course's details (ActionClickListener4 21). */
    public void openCourse(CourseModel course) {
        listener.openCourse(course);
    }

    @Override
    protected String titleOf(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener clickOf(CourseModel item, RowHolder holder) {
        return new ClickActionListener(this, item, 29);
    }
}
