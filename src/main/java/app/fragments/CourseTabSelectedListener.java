/*
 * Turns the slider course home's tab strip to the page of the same index when a tab is selected;
 * unselecting or reselecting a tab does nothing.
 */
package app.fragments;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** The slider course home's tab strip: selecting a tab shows its page. */
public final class CourseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment fragment;

    public CourseTabSelectedListener(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Tab position is used directly as the page index, so tab 2 shows page 2; the cast requires
     * the binding's pager to be a ViewPager2.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ViewPager2) fragment.binding.courseTabsViewPager).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
