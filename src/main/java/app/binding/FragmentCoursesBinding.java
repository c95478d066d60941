package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.navigation.i_2;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_subscription_folder_courses_layout: the course list over its no-data block. */
public final class FragmentCoursesBinding {

    public final LinearLayout root;

    public final RecyclerView courses;

    /** The no-data block (i_2 variant 0). */
    public final i_2 noDataLayout;

    // Tells which of the layouts this binding was built for.
    public final int variant;

    public FragmentCoursesBinding(@NonNull LinearLayout root, @NonNull RecyclerView courses, @NonNull i_2 noDataLayout, int variant) {
        this.root = root;
        this.courses = courses;
        this.noDataLayout = noDataLayout;
        this.variant = variant;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
