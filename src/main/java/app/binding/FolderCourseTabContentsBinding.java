/*
 * Holds the views of a course contents screen, set once by the constructor without lookups or
 * checks. chatRoomButton, tabLayout and viewPager are typed only as View, so a caller must cast
 * them to reach their specific API. toolbar is a nested ToolbarBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.ToolbarBinding;

/** View binding of activity_folder_course_tab_contents (FolderCourseTabContentsActivity binds it by hand). */
public final class FolderCourseTabContentsBinding {
    public final RelativeLayout root;
    public final View chatRoomButton;
    public final TextView courseName;
    public final View tabLayout;
    public final ToolbarBinding toolbar;
    public final View viewPager;

    public FolderCourseTabContentsBinding(RelativeLayout root, View chatRoomButton, TextView courseName, View tabLayout,
            ToolbarBinding toolbar, View viewPager) {
        this.root = root;
        this.chatRoomButton = chatRoomButton;
        this.courseName = courseName;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
