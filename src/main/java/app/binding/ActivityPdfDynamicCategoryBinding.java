/*
 * Holds the views of a category screen: a LinearLayout root, a heading TextView, a RecyclerView
 * list and the included toolbar's own binding. It has no inflate method, so a caller finds the
 * views and passes them in. The @NonNull marks are annotations only, and the constructor does not
 * check them.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.ToolbarBinding;

/** View binding of activity_p_d_f_dynamic_category: toolbar, the category heading and its list of PDFs. */
public final class ActivityPdfDynamicCategoryBinding {
    public final LinearLayout root;
    public final TextView heading;
    public final RecyclerView list;
    public final ToolbarBinding toolbarLayout;

    public ActivityPdfDynamicCategoryBinding(@NonNull LinearLayout root, @NonNull TextView heading, @NonNull RecyclerView list, @NonNull ToolbarBinding toolbarLayout) {
        this.root = root;
        this.heading = heading;
        this.list = list;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
