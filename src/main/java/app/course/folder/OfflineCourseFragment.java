package app.course.folder;

import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.BaseFragment;

/**
 * An offline centre's courses (ActionClickListener 4): a tap tells the listener, then a bought paid
 * course opens, an unbought one is offered for sale, and a free one opens (or its book is
 * offered).
 */
public class OfflineCourseFragment extends BaseFragment {

    /** Told of each tapped course. */
    public interface Listener {
        void onCourseClicked(OfflineCenterCourseModel course);
    }

    /** The screen that opens, sells or offers the book of a course. */
    public interface CourseHost {
        void openCourse(int courseId, String courseName, OfflineCenterCourseModel course, CourseHost host, int mode);

        void buyCourse(String courseId, String testSeriesId);

        void openBook(OfflineCenterCourseModel course);
    }

    public Listener listener;
    public CourseHost activity;
    /** The ids of the courses the user has bought. */
    public List<String> purchasedIds = new ArrayList<>();
}
