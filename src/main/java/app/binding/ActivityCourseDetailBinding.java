package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import ui.ToolbarBinding;

/** View binding of activity_course_detail: the toolbar over the course detail fragment's container. */
public final class ActivityCourseDetailBinding {
    public final LinearLayout root;
    public final FrameLayout fragmentContainer;
    public final ToolbarBinding toolbarLayout;

    /** The last argument only picks this layout's variant of the merged binding (0). */
    public ActivityCourseDetailBinding(@NonNull LinearLayout root, @NonNull FrameLayout fragmentContainer, @NonNull ToolbarBinding toolbarLayout, int variant) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
