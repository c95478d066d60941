package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.i_2;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_folder_free_course_layout: a title over the course list and its no-data block. */
public final class ToolbarBinding {

    public final LinearLayout root;

    public final RecyclerView coursesRecycler;

    /** The no-data block (i_2 variant 0). */
    public final i_2 noData;

    public final TextView titleView;

    // Tells which of the layouts this binding was built for.
    public final int variant;

    public ToolbarBinding(@NonNull LinearLayout root, @NonNull RecyclerView coursesRecycler, @NonNull i_2 noData, @NonNull TextView titleView, int variant) {
        this.root = root;
        this.coursesRecycler = coursesRecycler;
        this.noData = noData;
        this.titleView = titleView;
        this.variant = variant;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
