package app.course.folder;

import android.view.View;

import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results grouped by exam category: each group's label and its courses, one line per course;
 * a tap opens the course (SearchActivity.openFolderCourse).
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
        return item instanceof CourseModel ? v -> activity.openFolderCourse((CourseModel) item) : null;
    }
}
