package app.fragments;

import app.course.folder.CourseCategoryHolder;
import fragments.CourseTabsFragment;

/**
 * The category list's side of the course tabs page: a tapped category selects its tab
 * (ClickActionListener 17 reads tabsFragment).
 */
public final class CourseTabsHolder implements CourseCategoryHolder.CourseCategoryListener {
    public final CourseTabsFragment tabsFragment;

    public CourseTabsHolder(CourseTabsFragment tabsFragment) {
        this.tabsFragment = tabsFragment;
    }
}
