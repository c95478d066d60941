package app.view.callback;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseDetailView extends BaseView {
    /**
     * Raw List parameters carry no element type, so implementations must cast items themselves.
     */
    void showCourseBanners(List banners);
    void showCourseFilters(List filters);
    void showCourseSection(List<? extends CourseModel> courses, int id);
    void onCourseSelected(CourseModel course);
}
