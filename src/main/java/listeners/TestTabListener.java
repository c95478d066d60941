/*
 * Reacts to the section tabs of a running test by switching TestActivity's testViewModel to the
 * chosen section and asking it for that section's current question. Before switching, it stops the
 * question timer and records the time spent on the question being left. Afterwards it moves the
 * part tabs to the part that contains the section.
 */
package listeners;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.TestActivity;

import java.util.Map;

/**
 * The section tabs of a test: a picked section becomes the current one and its current question is
 * shown (the time on the question left is saved first); the part tabs follow the section.
 */
public final class TestTabListener implements TabLayout.OnTabSelectedListener {
    private final TestActivity activity;

    public TestTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (activity.sections == null || position < 0 || position >= activity.sections.size()) {
            return;
        }
        String sectionId = activity.sections.get(position).getSectionId();
        // Reselecting the current section returns here, so the timer is not stopped and the
        // question is not reloaded.
        if (sectionId.equals(activity.testViewModel.getCurrentTestSectionId())) {
            return;
        }
        // The timer is cancelled before saving, so the saved time is final for the question being
        // left.
        if (activity.questionTimer != null) {
            activity.questionTimer.cancel();
        }
        if (activity.currentQuestion != null) {
            activity.testViewModel.updateQuestionTimeConsumed(activity.currentQuestion.getQuestionNumber(), activity.questionTimeConsumed);
        }
        activity.testViewModel.setCurrentTestSectionId(sectionId);
        activity.testViewModel.getCurrentQuestion(activity);
        if (activity.hasPartTitles) {
            int part = -1;
            // Picks the highest partTitles index among parts whose start position is at or before
            // this section. With A at 0 and B at 3, section 4 gives B and section 2 gives A; a key
            // missing from partTitles gives -1 and changes nothing.
            for (Map.Entry<String, Integer> entry : activity.partPositions.entrySet()) {
                if (entry.getValue() <= position) {
                    int index = activity.partTitles.indexOf(entry.getKey());
                    if (index > part) {
                        part = index;
                    }
                }
            }
            // Selecting only on change avoids firing the part tabs' listener for a tab already
            // shown.
            if (part >= 0 && part != activity.partTabs.getSelectedTabPosition()) {
                TabLayout.Tab partTab = activity.partTabs.getTabAt(part);
                if (partTab != null) {
                    partTab.select();
                }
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
