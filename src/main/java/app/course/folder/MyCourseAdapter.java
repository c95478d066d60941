package app.course.folder;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results grouped by exam category: each group's label and its courses, one line per course;
 * a tap opens the course.
 */
public class MyCourseAdapter extends TitleRowAdapter<Object> {
    public final SearchActivity activity;

    public MyCourseAdapter(SearchActivity activity, ArrayList<MyCourseModel> groups) {
        super(flatten(groups));
        this.activity = activity;
    }

    private static List<Object> flatten(List<MyCourseModel> groups) {
        List<Object> rows = new ArrayList<>();
        for (MyCourseModel group : groups) {
            rows.add(group.getSectionLabel());
            rows.addAll(group.getItemArrayList());
        }
        return rows;
    }

    @Override
    protected String titleOf(Object item) {
        return item instanceof CourseModel ? "    " + ((CourseModel) item).getCourseName() : String.valueOf(item);
    }

    @Override
    protected View.OnClickListener clickOf(Object item, RowHolder holder) {
        return item instanceof CourseModel ? v -> open((CourseModel) item) : null;
    }

    /** A folder course opens as the search's folder list opens it; a normal course opens its detail page, as the catalogue does. */
    private void open(CourseModel course) {
        if ("1".equals(course.getFolderWiseCourse())) {
            activity.openFolderCourse(course);
        } else {
            activity.courseViewModel.setSelectedCourse(course);
            activity.startActivity(new Intent(activity, CourseDetailActivity.class));
        }
    }
}
