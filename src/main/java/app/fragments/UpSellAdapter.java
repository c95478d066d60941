package app.fragments;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** The slider course home's page swipes: the tab of the page swiped to is selected. */
public final class UpSellAdapter extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment fragment;

    public UpSellAdapter(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabs = (TabLayout) fragment.binding.courseTabs;
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
