package app.view.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseDetailView extends BaseView {
    /**
     * Raw List parameters carry no element type, so implementations must cast items themselves.
     */
    default void showCourseBanners(List banners) { showFolderFilterOneCourses(banners); }
    void showCourseFilters(List filters);
    default void showCourseSection(List<? extends CourseModel> courses, int id) { showFolderLevelCourses(courses, id); }

    /** The home screen's name for the banner list: the courses of folder filter one. */
    default void showFolderFilterOneCourses(List courses) {
    }

    /** The home screen's name for a section of courses at one folder level. */
    default void showFolderLevelCourses(List<? extends CourseModel> courses, int level) {
    }
    void onCourseSelected(CourseModel course);
}
