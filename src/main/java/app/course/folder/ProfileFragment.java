package app.course.folder;

import android.view.View;

import com.amplifyframework.devmenu.MultiActionClickListener;
import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

/**
 * A teacher profile's Google-Drive courses by name; a tap selects the course in the repository and
 * opens it through the hosting screen (courseActivity), or through courseFragment for a guest
 * (devmenu MultiActionClickListener 22).
 */
public class ProfileFragment extends TitleRowAdapter<GoogleDriveCourseModel> {

    /** Where the chosen course is kept for the course screen. */
    public interface Repository {
        void selectDriveCourse(GoogleDriveCourseModel course);
    }

    /** A screen (activity or fragment) that opens the selected course. */
    public interface CourseOpener {
        void openDriveCourse();
    }

    public final Repository repository;
    public final boolean isGuest;
    public final CourseOpener courseActivity;
    public final CourseOpener courseFragment;

    public ProfileFragment(Repository repository, boolean isGuest, CourseOpener courseActivity, CourseOpener courseFragment,
                           List<GoogleDriveCourseModel> items) {
        super(items);
        this.repository = repository;
        this.isGuest = isGuest;
        this.courseActivity = courseActivity;
        this.courseFragment = courseFragment;
    }

    @Override
    protected String titleOf(GoogleDriveCourseModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(GoogleDriveCourseModel item, RowHolder holder) {
        return new MultiActionClickListener(this, item, 22);
    }
}
