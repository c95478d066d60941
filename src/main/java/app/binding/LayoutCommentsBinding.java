package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.tornevo.officers_academy.R;

import views.ViewFinder;

/**
 * View bindings that the build merged into one class; which layout it binds is told by variant:
 * <ul>
 * <li>0: the comments block of the players (layout_comments, bind): the comments list and its
 * "view all" text, each under the names the callers use;</li>
 * <li>1: a notification row (element_notification): card, body, title, message, date, image;</li>
 * <li>2: the purchased-courses screen (complete_purchased_course_fragment_layout): tabs, pager,
 * chat-room and request-form buttons, the no-internet block and its image.</li>
 * </ul>
 * Fields a layout doesn't have stay null.
 */
public final class LayoutCommentsBinding {

    public final int variant;
    public final View root;

    // variant 0
    public final RecyclerView commentsRecycler;
    public final RecyclerView commentsList;
    public final RecyclerView recyclerView;
    public final TextView viewAll;
    public final TextView viewAllButton;
    public final TextView viewAllComments;

    // variant 1
    public final View card;
    public final View body;
    public final View date;
    public final View message;
    public final View image;
    public final View title;

    // variant 2
    public final View chatRoom;
    public final View fragmentTabs;
    public final View fragmentViewpager;
    /** The same pager under the name MyCourseActivity's callers use. */
    public final View viewPager;
    public final View noInternetLayout;
    public final View noLiveCourseImage;
    public final View requestFormFAB;

    private LayoutCommentsBinding(int variant, View root, RecyclerView list, TextView viewAll) {
        this.variant = variant;
        this.root = root;
        this.commentsRecycler = list;
        this.commentsList = list;
        this.recyclerView = list;
        this.viewAll = viewAll;
        this.viewAllButton = viewAll;
        this.viewAllComments = viewAll;
        this.card = null;
        this.body = null;
        this.date = null;
        this.message = null;
        this.image = null;
        this.title = null;
        this.chatRoom = null;
        this.fragmentTabs = null;
        this.fragmentViewpager = null;
        this.viewPager = null;
        this.noInternetLayout = null;
        this.noLiveCourseImage = null;
        this.requestFormFAB = null;
    }

    /** A notification row (variant 1). */
    public LayoutCommentsBinding(@NonNull CardView root, @NonNull LinearLayout body, @NonNull TextView date, @NonNull CardView card,
                                 @NonNull TextView message, @NonNull CircularImageView image, @NonNull TextView title) {
        this.variant = 1;
        this.root = root;
        this.commentsRecycler = null;
        this.commentsList = null;
        this.recyclerView = null;
        this.viewAll = null;
        this.viewAllButton = null;
        this.viewAllComments = null;
        this.card = card;
        this.body = body;
        this.date = date;
        this.message = message;
        this.image = image;
        this.title = title;
        this.chatRoom = null;
        this.fragmentTabs = null;
        this.fragmentViewpager = null;
        this.viewPager = null;
        this.noInternetLayout = null;
        this.noLiveCourseImage = null;
        this.requestFormFAB = null;
    }

    /** The purchased-courses screen (variant 2). */
    public LayoutCommentsBinding(@NonNull RelativeLayout root, @NonNull FloatingActionButton chatRoom, @NonNull TabLayout fragmentTabs,
                                 @NonNull ViewPager fragmentViewpager, @NonNull RelativeLayout noInternetLayout,
                                 @NonNull ImageView noLiveCourseImage, @NonNull FloatingActionButton requestFormFAB) {
        this.variant = 2;
        this.root = root;
        this.commentsRecycler = null;
        this.commentsList = null;
        this.recyclerView = null;
        this.viewAll = null;
        this.viewAllButton = null;
        this.viewAllComments = null;
        this.card = null;
        this.body = null;
        this.date = null;
        this.message = null;
        this.image = null;
        this.title = null;
        this.chatRoom = chatRoom;
        this.fragmentTabs = fragmentTabs;
        this.fragmentViewpager = fragmentViewpager;
        this.viewPager = fragmentViewpager;
        this.noInternetLayout = noInternetLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.requestFormFAB = requestFormFAB;
    }

    /** Binds the comments block (layout_comments, variant 0) whose root is the given view. */
    @NonNull
    public static LayoutCommentsBinding bind(@NonNull View view) {
        int id = R.id.comments_list;
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (list != null) {
            id = R.id.view_all;
            TextView viewAll = (TextView) ViewFinder.findChildViewById(view, id);
            if (viewAll != null) {
                return new LayoutCommentsBinding(0, view, list, viewAll);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public View getRootView() {
        return root;
    }
}
