package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the tabbed pages fragment_jobs_category (jobsHeading, jobsPager, jobsTabs) and
 * fragment_zone (title, pager, tabs): a heading, a pager and its tab strip. Both constructors fill
 * both sets of names.
 */
public final class ZoneBinding {
    public final ConstraintLayout root;
    public final TextView jobsHeading;
    public final ViewPager jobsPager;
    public final TabLayout jobsTabs;
    public final TextView title;
    public final ViewPager pager;
    public final TabLayout tabs;

    /** fragment_jobs_category. */
    public ZoneBinding(@NonNull ConstraintLayout root, @NonNull TextView jobsHeading, @NonNull ViewPager jobsPager, @NonNull TabLayout jobsTabs) {
        this.root = root;
        this.jobsHeading = jobsHeading;
        this.jobsPager = jobsPager;
        this.jobsTabs = jobsTabs;
        this.title = jobsHeading;
        this.pager = jobsPager;
        this.tabs = jobsTabs;
    }

    /** fragment_zone. */
    public ZoneBinding(@NonNull ConstraintLayout root, @NonNull ViewPager pager, @NonNull TabLayout tabs, @NonNull TextView title) {
        this(root, title, pager, tabs);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
