/*
 * Keeps the section tab row in step with the part tab row. The part's position becomes its title,
 * the title is looked up in the activity's part-to-section map, and that section tab is selected.
 */
package listeners;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.TestActivity;

/** The part tabs of a test: picking a part selects the first section tab of that part. */
public final class PartTabListener implements TabLayout.OnTabSelectedListener {
    private final TestActivity activity;

    public PartTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int part = tab.getPosition();
        // Positions outside partTitles are ignored, so the get below cannot throw.
        if (part < 0 || part >= activity.partTitles.size()) {
            return;
        }
        Integer sectionPosition = activity.partPositions.get(activity.partTitles.get(part));
        // Skipping the tab that is already selected avoids re-selecting it. A part with no entry
        // in partPositions leaves the sections as they are.
        if (sectionPosition != null && sectionPosition != activity.sectionTabs.getSelectedTabPosition()) {
            TabLayout.Tab sectionTab = activity.sectionTabs.getTabAt(sectionPosition);
            if (sectionTab != null) {
                sectionTab.select();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
