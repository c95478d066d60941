/*
 * Binds the views of the course tabs page. inflate builds the layout with no parent, and bind
 * looks up the tab strip and the pager among the root's descendants.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of the course tabs page (layout fragment_courses): a tab strip over a view pager. */
public final class ActivityFolderCourseDetailBinding {
    public final View root;
    public final View tabLayout;
    public final View viewPager;

    public ActivityFolderCourseDetailBinding(View root, View tabLayout, View viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * With a null parent, the root's own layout params are not applied from a container; the
     * caller must attach the root itself.
     */
    public static ActivityFolderCourseDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_courses, null, false));
    }

    /**
     * Ids are not checked. A view that is not found stays null in its field instead of throwing.
     */
    public static ActivityFolderCourseDetailBinding bind(View root) {
        return new ActivityFolderCourseDetailBinding(root,
                ViewFinder.findChildViewById(root, R.id.courses_tab_layout),
                ViewFinder.findChildViewById(root, R.id.courses_view_pager));
    }
}
