/*
 * Holds the inflated views of the submit sheet as final fields. The caller passes each view once
 * to the constructor and then reads it straight from the field. getRoot gives the outermost
 * RelativeLayout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the test's submit summary sheet (layout test_submit_layout). */
public final class TestSubmitLayoutBinding {
    /**
     * Every field is final, so a binding keeps the same views for its whole life; views inflated
     * again need a new binding.
     */
    public final RelativeLayout root;
    public final LinearLayout bottomLayout;
    public final ImageView close;
    public final View divider;
    public final LinearLayout headerLayout;
    public final TextView heading;
    public final TextView no;
    public final RecyclerView recycler;
    public final TextView yes;

    public TestSubmitLayoutBinding(@NonNull RelativeLayout root, @NonNull LinearLayout bottomLayout, @NonNull ImageView close,
                                   @NonNull View divider, @NonNull LinearLayout headerLayout, @NonNull TextView heading,
                                   @NonNull TextView no, @NonNull RecyclerView recycler, @NonNull TextView yes) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.close = close;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.heading = heading;
        this.no = no;
        this.recycler = recycler;
        this.yes = yes;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
