package app.course.folder;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import app.listeners.BaseActivity;

/**
 * What a course card's buttons (CourseActionClickListener) work through: the screen showing the
 * cards, the screen's sharer and the course state store.
 */
public class AudioClickListener {

    /** The screen showing the course cards. */
    public abstract static class CourseScreen extends BaseActivity {

        /** Records the user's action on a course as a lead for it (the "View Demo" tap). */
        public void logAction(String action, int itemType, int itemId, boolean tellUser) {
            reportPaymentFailure(action, itemType, itemId, tellUser);
        }

        /** Opens a course (its contents screen). */
        public abstract void openCourse(CourseModel course, String courseId, String testSeriesId, String isPaid);

        /** Shows the details of the course stored as selected. */
        public abstract void openCourseDetails();
    }

    /** Shares a course. */
    public interface ShareHandler {
        void shareDynamicLink(DynamicLinkModel link);

        void shareText(String text);
    }

    /** Keeps the selected course and each course's purchase-reminder state. */
    public interface CourseStates {
        void setSelectedCourse(CourseModel course);

        void updateCourseState(String courseId, Boolean state);
    }

    public final CourseScreen activity;
    public final ShareHandler shareHandler;
    public final CourseStates viewModel;

    public AudioClickListener(CourseScreen activity, ShareHandler shareHandler, CourseStates viewModel) {
        this.activity = activity;
        this.shareHandler = shareHandler;
        this.viewModel = viewModel;
    }
}
