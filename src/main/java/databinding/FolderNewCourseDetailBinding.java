/*
 * Holds the views of the new folder course detail screen in final fields set only by the
 * constructor. Nothing is inflated or looked up here, so the caller finds each view and passes
 * them in the constructor's order. getRoot returns the outer RelativeLayout.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.ToolbarBinding;

/** View binding of activity_folder_new_course_detail (FolderNewCourseDetailActivity binds it by hand). */
public final class FolderNewCourseDetailBinding {
    /**
     * The outermost view, which getRoot returns; unlike the other folder course detail binding,
     * its root is a RelativeLayout rather than a LinearLayout.
     */
    public final RelativeLayout root;
    public final ImageView courseDetailBanner;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final TextView discountRange;
    public final FrameLayout fragmentContainer;
    public final RelativeLayout mainLayout;
    public final TextView mrp;
    public final RecyclerView offers;
    public final LinearLayout physicalBook;
    public final TextView title;
    /**
     * This is a nested binding for the toolbar, not a view.
     */
    public final ToolbarBinding toolbarLayout;

    /**
     * Of the thirteen parameters, five are TextViews: courseDetailDescription, courseDetailPrice,
     * discountRange, mrp and title. Swapping any two of them compiles but binds the wrong text,
     * and a null argument is stored without a check.
     */
    public FolderNewCourseDetailBinding(RelativeLayout root, ImageView courseDetailBanner, Button courseDetailBuy,
            TextView courseDetailDescription, TextView courseDetailPrice, TextView discountRange,
            FrameLayout fragmentContainer, RelativeLayout mainLayout, TextView mrp, RecyclerView offers,
            LinearLayout physicalBook, TextView title, ToolbarBinding toolbarLayout) {
        this.root = root;
        this.courseDetailBanner = courseDetailBanner;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.discountRange = discountRange;
        this.fragmentContainer = fragmentContainer;
        this.mainLayout = mainLayout;
        this.mrp = mrp;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Returns the same object as the root field.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
