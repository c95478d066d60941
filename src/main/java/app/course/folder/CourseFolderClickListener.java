/*
 * Forwards a click on a row of CourseFolderAdapter to the adapter's listener. Mode 0 reports the
 * stored model as a clicked course, and any other mode reports it as a clicked folder.
 */
package app.course.folder;

import android.view.View;

import app.util.StringUtils;
import com.tornevo.core.model.CourseModel;

public final class CourseFolderClickListener implements View.OnClickListener {

    /**
     * 0 selects onCourseClicked; any other value selects onFolderClicked.
     */
    public final int mode;
    public final CourseFolderAdapter owner;
    public final CourseModel item;

    public CourseFolderClickListener(CourseFolderAdapter adapter, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.item = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CourseFolderAdapter adapter = this.owner;
                CourseModel courseModel = this.item;
                // Both the adapter and the model pass through StringUtils.checkNotNullParameter,
                // each with its name, before the listener is called.
                StringUtils.checkNotNullParameter(adapter, "this$0");
                StringUtils.checkNotNullParameter(courseModel, "$course");
                adapter.listener.onCourseClicked(courseModel);
                return;
            }
            default: {
                CourseFolderAdapter adapter = this.owner;
                CourseModel courseModel = this.item;
                StringUtils.checkNotNullParameter(adapter, "this$0");
                StringUtils.checkNotNullParameter(courseModel, "$folder");
                adapter.listener.onFolderClicked(courseModel);
                return;
            }
        }
    }
}
