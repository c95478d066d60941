package app.course.folder;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseCategoryItem;

/**
 * Click on a course category's view button (CourseCategoryAdapter, mode 0): opens CourseActivity
 * with that category (extra "categoryItem", the item as JSON), which lists its courses.
 */
public final class CategoryClickListener implements View.OnClickListener {

    public final int mode;
    public final CourseCategoryAdapter owner;
    public final CourseCategoryItem item;

    public CategoryClickListener(CourseCategoryAdapter adapter, CourseCategoryItem item, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            default: {
                // Named by class name: CourseActivity joins the build later than this list.
                Intent intent = new Intent().setClassName(owner.activity, "com.tornevo.core.activity.CourseActivity");
                intent.putExtra("categoryItem", new Gson().toJson(item));
                owner.activity.startActivity(intent);
                return;
            }
        }
    }
}
