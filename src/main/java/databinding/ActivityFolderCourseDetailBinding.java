/*
 * Holds the views of the folder course detail screen in final fields that only the constructor
 * fills. Nothing is inflated or looked up here, so the caller must find every view and pass it in
 * the constructor's order. getRoot hands back the outer LinearLayout, and the toolbar comes as a
 * nested binding rather than as a view.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import ui.ToolbarBinding;

/** View binding of activity_folder_course_detail (FolderCourseDetailActivity binds it by hand). */
public final class ActivityFolderCourseDetailBinding {
    /**
     * This is the outermost view and the one getRoot returns.
     */
    public final LinearLayout root;
    public final Button buyCourse;
    public final TextView description;
    public final TextView discountRange;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final FrameLayout fragmentContainer;
    public final ImageView image;
    public final FrameLayout imageOutline;
    public final Button installment;
    public final LinearLayout mainLayout;
    public final TextView mrp;
    public final RecyclerView offers;
    public final LinearLayout physicalBook;
    public final ImageButton playVideo;
    public final RelativeLayout playerLayout;
    /**
     * The ExoPlayer UI view that sits inside playerLayout's slot in this binding.
     */
    public final PlayerView playerView;
    public final TextView price;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final TextView title;
    /**
     * This field is a nested binding for the toolbar, not a view, so the toolbar's own views are
     * reached through it.
     */
    public final ToolbarBinding toolbar;
    public final Button viewCourse;
    public final Button viewDemo;
    public final RelativeLayout webViewlayout;

    /**
     * The constructor takes 28 parameters, including seven TextViews, six LinearLayouts, four
     * Buttons and three RecyclerViews. Swapping two arguments of the same type still compiles but
     * wires the wrong views. There is no null check, so a null argument is stored as it is.
     */
    public ActivityFolderCourseDetailBinding(LinearLayout root, Button buyCourse, TextView description, TextView discountRange,
            TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout,
            RecyclerView faqRecycler, FrameLayout fragmentContainer, ImageView image, FrameLayout imageOutline,
            Button installment, LinearLayout mainLayout, TextView mrp, RecyclerView offers, LinearLayout physicalBook,
            ImageButton playVideo, RelativeLayout playerLayout, PlayerView playerView, TextView price,
            LinearLayout startEndLayout, TextView startTime, TextView title, ToolbarBinding toolbar, Button viewCourse,
            Button viewDemo, RelativeLayout webViewlayout) {
        this.root = root;
        this.buyCourse = buyCourse;
        this.description = description;
        this.discountRange = discountRange;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.fragmentContainer = fragmentContainer;
        this.image = image;
        this.imageOutline = imageOutline;
        this.installment = installment;
        this.mainLayout = mainLayout;
        this.mrp = mrp;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.price = price;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.title = title;
        this.toolbar = toolbar;
        this.viewCourse = viewCourse;
        this.viewDemo = viewDemo;
        this.webViewlayout = webViewlayout;
    }

    /**
     * Returns the same object as the root field.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
