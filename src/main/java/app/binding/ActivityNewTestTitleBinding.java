/*
 * Holds the views of activity_new_test_title. It has no inflate or bind of its own, so the caller
 * looks up every view and passes it in, and the constructor only stores them. The binding carries
 * the tab layout and its pager, a separate fragment container, and the no-data layout with its
 * image and text. Which of these are shown is left to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ui.ToolbarBinding;

/**
 * View binding of activity_new_test_title: the series heading, the tabs with their pager, a
 * single-fragment container and the no-data view, under the toolbar.
 */
public final class ActivityNewTestTitleBinding {
    public final LinearLayout root;
    public final FrameLayout fragmentContainer;
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;
    public final TabLayout tabLayout;
    public final ViewPager tabViewPager;
    public final TextView testSeriesHeading;
    /**
     * toolbarBinding is the nested binding of the included toolbar, not a View, so the toolbar's
     * own views are reached through it.
     */
    public final ToolbarBinding toolbarBinding;

    public ActivityNewTestTitleBinding(LinearLayout root, FrameLayout fragmentContainer, ImageView noDataImage,
                                       RelativeLayout noDataLayout, TextView noDataText, TabLayout tabLayout,
                                       ViewPager tabViewPager, TextView testSeriesHeading, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
        this.testSeriesHeading = testSeriesHeading;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Returns the same LinearLayout that was passed to the constructor as root.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
